/*
 * Static helpers that create Box2D bodies inside a MyBox2DWorld and change the motion of existing
 * ones. The edge and rectangle builders take pixel values and divide them by the world's
 * pixels-per-unit factors; the circle builder uses its position and radius as given. Each builder
 * attaches one fixture and then disposes its temporary shape, since createFixture keeps its own
 * copy.
 */
package com.belreno.MyBox2D;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

public class MyBody {
	public static Body createCiclebody(MyBox2DWorld world, float friction, float density, float restitution, int type, float x, float y, float radius){
		
		// A type of 0, 1 or 2 selects static, kinematic or dynamic; any other value leaves the
		// BodyDef's default type.
		BodyDef bodyDef = new BodyDef();
		switch(type){
		case 0: bodyDef.type = BodyType.StaticBody; break;
		case 1: bodyDef.type = BodyType.KinematicBody; break;
		case 2: bodyDef.type = BodyType.DynamicBody; break;
		}
		bodyDef.position.set(x,y);  
		Body tempbody = world.getWorld().createBody(bodyDef);

		CircleShape cShape = new CircleShape();
		cShape.setRadius(radius);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.friction = friction;   //摩擦力
		fixtureDef.density = density;   //密度
		fixtureDef.restitution = restitution;  //恢复力
		fixtureDef.shape = cShape;			//形状
		tempbody.createFixture(fixtureDef); //装载固定物体
		cShape.dispose();
		return tempbody;
	}
	public static Body createEdgebody(MyBox2DWorld world,float x,float y,float x1,float y1,float x2,float y2){
		
		BodyDef bodyDef = new BodyDef();
	
		bodyDef.type = BodyType.StaticBody; 
		// With 20 pixels per unit, x = 200 gives a body at 10. The edge endpoints below are scaled
		// the same way and lie relative to this position.
		bodyDef.position.set(x/world.getPixelsX(),y/world.getPixelsY());
		Body tempbody = world.getWorld().createBody(bodyDef);
		
		EdgeShape eShape = new EdgeShape();
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = eShape;
		eShape.set(new Vector2(x1/world.getPixelsX(),y1/world.getPixelsY()), new Vector2(x2/world.getPixelsX(),y2/world.getPixelsY()));
		tempbody.createFixture(fixtureDef);
		eShape.dispose();
		return tempbody;
	}
	public static Body createRectBody(MyBox2DWorld world,float x,float y,float width,float height,float friction,float density,float restitution,boolean isStatic){
		
		BodyDef bodyDef = new BodyDef();
		if(isStatic){		
			bodyDef.type = BodyType.StaticBody; 
		}else{
			bodyDef.type = BodyType.DynamicBody; 
		}
		bodyDef.position.set(x/world.getPixelsX(),y/world.getPixelsY());
		Body tempbody = world.getWorld().createBody(bodyDef);

		PolygonShape pShape = new PolygonShape();
		// setAsBox takes half-extents, so a 100 by 40 pixel box becomes 2.5 by 1 units: 100/2/20
		// and 40/2/20.
		pShape.setAsBox(width/2/world.getPixelsX(), height/2/world.getPixelsY());
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.friction = friction;   //摩擦力
		// A static body is given zero density whatever the caller passes.
		if(isStatic){
			fixtureDef.density =0;
		}else{
			fixtureDef.density = density;   //密度
		}
		fixtureDef.restitution = restitution;  //恢复力
		fixtureDef.shape = pShape;			//形状
		tempbody.createFixture(fixtureDef); //装载固定物体
		pShape.dispose();
		return tempbody;
	}
	public static void addSpeed(float xSpeed,float ySpeed,Body body){
		body.setLinearVelocity(new Vector2(xSpeed,ySpeed)); // 设置速度
		// Waking the body makes the new velocity take effect even if the body had fallen asleep.
		body.setAwake(true);
	}
	public static void addForce(float x,float y,Body body){
		// The force is applied at the centre of mass, so it pushes without adding spin; the final
		// true wakes the body.
		body.applyForce(new Vector2(x,y), body.getWorldCenter(), true);  // 加力量
	}
	public static void stopBody(Body body){
		body.setAwake(false);
	}
}
