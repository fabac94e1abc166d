/*
 * Builds a small Box2D world with gravity (0, 9.8), puts one dynamic circle of radius 15 above a
 * static sloped edge, and on each draw call steps and debug-renders it. The constructor must run
 * createWorld first, because addCicle and addEdge both go through addShape, which needs the world.
 * Sizes and positions here go to Box2D as given, with no pixel scaling.
 */
package com.belreno.MyBox2D;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.belreno.util.GameStage;

public class Box2DDEMO {
	private Box2DDebugRenderer renderer;
	private World world;
	CircleShape circleShape;
	EdgeShape   edgeShape;
	public Box2DDEMO(){
		createWorld();
		addCicle();
		addEdge();
	}
	public void createWorld(){
		renderer = new Box2DDebugRenderer();
		world = new World(new Vector2(0,9.8f),true);
	}
	public void addCicle(){
		circleShape = new CircleShape();
		circleShape.setRadius(15);	 //半径
		addShape(circleShape, new Vector2(116,70), BodyType.DynamicBody);
	}
	public void addEdge(){
		edgeShape   = new EdgeShape();
		edgeShape.set(new Vector2(105,335), new Vector2(330,420));
		addShape(edgeShape, new Vector2(1,0), BodyType.StaticBody);
	}
	/**
	 * Creates a body of the given type at pos and attaches the shape with density 1. The shape's
	 * coordinates are relative to that position, so the edge ends up shifted one unit right.
	 */
	public void addShape(Shape shap,Vector2 pos,BodyType type){
		BodyDef bd = new BodyDef();
		bd.position.set(pos.x,pos.y);
		bd.type = type;
		world.createBody(bd).createFixture(shap, 1);
	}
	public void addWall(){
		EdgeShape edge   = new EdgeShape();
		FixtureDef boxShapeDef = new FixtureDef();
		boxShapeDef.shape = edge;
		edge.set(new Vector2(0,0),new Vector2(48,0));
		BodyDef bd= new BodyDef();

	}
	public void addball(){

		// A radius 2 ball with zero friction and restitution 1, so its bounces are fully elastic;
		// the string "ball" is stored as its user data.
		BodyDef ballBodyDef = new BodyDef();
		ballBodyDef.type = BodyType.DynamicBody;  //初始化类型
		ballBodyDef.position.set(24,60);  //设置位置
		Body body = world.createBody(ballBodyDef);
		body.setUserData("ball");
		CircleShape circle = new CircleShape();
		circle.setRadius(2);

		FixtureDef ballShapeDef = new FixtureDef();
		ballShapeDef.shape = circle;
		ballShapeDef.density = 1;
		ballShapeDef.friction = 0;
		ballShapeDef.restitution = 1;
		body.createFixture(ballShapeDef);  //生成一个固体形状
	}
	public void draw(){
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); //清屏
		// Steps by the frame's delta time with 6 velocity and 2 position iterations, then draws
		// outlines through the stage camera's combined matrix.
		world.step(Gdx.app.getGraphics().getDeltaTime(), 6, 2);
		renderer.render(world, GameStage.getCamera().combined);
	
	}
}
