/*
 * Wraps a zero-gravity Box2D World sized from the window. The pixel width and height are divided
 * by a fixed 20 pixels per unit, and a static body with two vertical edges bounds the left and
 * right sides. Other code reads the world and the scale factors through the getters to convert
 * pixel positions.
 */
package com.belreno.MyBox2D;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

public class MyBox2DWorld {
	private int game_width =0;
	private int game_height =0;
    public static final float zhongli=0.0f;
	private float WORLD_WIDTH = 0.0f;
	private float WORLD_HEIGHT = 0.0f;
	private final float pixelsX =20.0f;
	private final float pixelsY =20.0f;
	private World box2dWorld;

	/**
	 * 传入窗口宽度和高度进行构造
	 * 
	 * @param width
	 * @param height
	 */
	public MyBox2DWorld(int width, int height) {

		// Must come first: the wall edges below read WORLD_WIDTH and WORLD_HEIGHT, which are still
		// 0 until this runs.
		setPixelsXY(width, height);
		System.out.println("3333333333333333333333");
		box2dWorld = new World(new Vector2(0, zhongli), true);
		System.out.println("444444444444444444444444");
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		bodyDef.position.set(0, 0);
		Body worldBounds = box2dWorld.createBody(bodyDef);
		EdgeShape edgeShape = new EdgeShape();
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = edgeShape;
		
		float tempW=WORLD_WIDTH;
		float temph=WORLD_HEIGHT;
		// The one EdgeShape is reset between fixtures. Each createFixture copies it, so the left
		// wall keeps its ends when the shape is moved to the right side.
		edgeShape.set(new Vector2(0, 0), new Vector2(0, temph)); // 左边
		worldBounds.createFixture(fixtureDef);
		edgeShape.set(new Vector2(tempW, 0), new Vector2(tempW, temph));
		worldBounds.createFixture(fixtureDef);
		edgeShape.dispose();
	}

	public World getWorld() {
		return box2dWorld;
	}

	/**
	 * 
	 * 设置窗口宽度和高度
	 * 
	 * @param width
	 * @param height
	 */
	public void setPixelsXY(int width, int height) {

		game_width = width;
		game_height = height;

		// Integer pixels are divided by the float scale, so 800 by 480 gives 40 by 24 units.
		// Calling this later does not move the walls built in the constructor.
		WORLD_WIDTH = game_width / pixelsX;
		WORLD_HEIGHT = game_height / pixelsY;

	}

	public int getWidth() {
		return game_width;
	}

	public int getHeight() {
		return game_height;
	}

	public float getPixelsX() {
		return pixelsX;
	}

	public float getPixelsY() {
		return pixelsY;
	}

	public float getWorldWidth() {
		return WORLD_WIDTH;
	}

	public float getWorldHeight() {
		return WORLD_HEIGHT;
	}

}
