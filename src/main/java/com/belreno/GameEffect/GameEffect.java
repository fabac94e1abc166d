/*
 * Scene actor that plays a short effect animation at a point. It either steps through atlas frames
 * and draws them itself, or drives the frame index of an attached spx role. A constructor sets
 * type, position and rotation and attaches the actor to a stage layer or a given group; initProp
 * then picks the draw style and size. Each move call advances index and curIndex according to
 * type, and draw renders the current atlas frame only in the PNG style.
 */
package com.belreno.GameEffect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.spx2011.MySpx2011Role;

public class GameEffect extends GameInterface implements GameConstant{
	private TextureAtlas.AtlasRegion[] imgTexture;
	GameParticle particle;
	public MySpx2011Role spxEffect;
	protected short[] spxMotion;
	private final byte STYLE_1 = 0;//PNG StyleAnimation
	private final byte STYLE_2 = -99;//spx style animation
	private int style;
	int[] hitArray = new int[4];
	public GameEffect(float x,float y,int type ,int rotaAngle,int layIndex,GameLayer lay){
		this.type = type;
		setPosition(x, y);
		this.rotaAngle = rotaAngle;
		GameStage.addActorByLayIndex(this, layIndex, lay);
		setStatus(10);
		initProp();
	}
	/**
	 * This form ignores layIndex and lay; the effect joins grp instead.
	 */
	public GameEffect(float x,float y,int type ,int rotaAngle,int layIndex,GameLayer lay , Group grp){
		this.type = type;
		this.rotaAngle = rotaAngle;
		setPosition(x, y);
		setName("123");
		grp.addActor(this);
		setStatus(10);
		initProp();
	}
	private void initProp(){
			// style stays STYLE_1 (0) unless spxEffect is already set when this runs.
			if(spxEffect != null){
				style = STYLE_2;
			}
		
		setWidth(w);
		setHeight(h);
		// Turns the angle the other way round, so 90 becomes 270; a zero angle leaves the rotation
		// untouched.
		if(rotaAngle != 0){
			setRotation(360-rotaAngle);
		}
	}
	public void setAniSpeed(int aniSpeed){
		this.animationSpeed = aniSpeed;
	}
	/**
	 * Number of ticks each frame is held. It must be at least 1, because move divides by it.
	 */
	int animationSpeed = 1;
	@Override
	public void move() {
		// Status 19 freezes the animation; BLOOD and DEAD set it after one pass.
		if(curStatus != 19){
			switch (type) {
			case EffectType.EFFECT_DEAD:
				case EffectType.EFFECT_BLOOD:
					// Shows each atlas frame for animationSpeed ticks, once through. For example,
					// 4 frames at speed 2 show 0,0,1,1,2,2,3,3 and stop when index reaches 8.
					curIndex = (index/ animationSpeed)%imgTexture.length;
					index++;
					if(index>=(imgTexture.length)* animationSpeed){
						setStatus(19);
					}
					
					break;
				case EffectType.EFFECT_BOOM:
					// At speed 1 each sequence frame lasts five ticks. The table is rebuilt on
					// each call and index wraps to 0, so spx effects loop.
					spxMotion = new short[]{0,0,0,0,0,
							1,1,1,1,1,
							2,2,2,2,2,
							3,3,3,3,3};
					// At speed 2, index runs from 0 to 39, and index/2 reads all 20 entries before
					// wrapping.
					spxEffect.sequenceIndex = curIndex = spxMotion[index/ animationSpeed];
					if(++index>=spxMotion.length* animationSpeed)index = 0;
					break;
				case EffectType.EFFECT_QIQIU:
					spxMotion = new short[]{0,0,0,0,
							1,1,1,1,
							2,2,2,2,
							3,3,3,3,
							4,4,4,4,
							5,5,5,5,};
					spxEffect.sequenceIndex = curIndex = spxMotion[index/ animationSpeed];
					if(++index>=spxMotion.length* animationSpeed)index = 0;
					break;
				case EffectType.EFFECT_XIAOGUI:
					spxMotion = new short[]{0,0,0,0,0,
							1,1,1,1,1,
							2,2,2,2,2,
							3,3,3,3,3,
							4,4,4,4,4,
							5,5,5,5,5,
							6,6,6,6,6};
					spxEffect.sequenceIndex = curIndex = spxMotion[index/ animationSpeed];
					if(++index>=spxMotion.length* animationSpeed)index = 0;
					break;
				case EffectType.EFFECT_YINGHUOCHONG:
					spxMotion = new short[]{0,0,0,0,0,
							1,1,1,1,1,
							2,2,2,2,2,
							3,3,3,3,3};
					spxEffect.sequenceIndex = curIndex = spxMotion[index/ animationSpeed];
					if(++index>=spxMotion.length* animationSpeed)index = 0;
					break;
				case EffectType.EFFECT_SHE:
					spxMotion = new short[]{0,0,0,0,0,
							1,1,1,1,1,
							2,2,2,2,2,
							3,3,3,3,3,
							4,4,4,4,4,
							5,5,5,5,5,
							6,6,6,6,6,
							7,7,7,7,7};
					spxEffect.sequenceIndex = curIndex = spxMotion[index/ animationSpeed];
					if(++index>=spxMotion.length* animationSpeed)index = 0;
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Only STYLE_1 draws here; the spx style draws nothing in this method.
		switch (style) {
		case STYLE_1:
			// Width and height serve as both the drawn size and the source region size, so frames
			// are cut at actor size. The final true flips the image vertically.
			batch.draw(imgTexture[curIndex].getTexture(),getX(),getY(),getOriginX(),getOriginY(),(int)getWidth(),(int)getHeight(),
					getScaleX(),getScaleY(),getRotation(),
					imgTexture[curIndex].getRegionX(),imgTexture[curIndex].getRegionY(),(int)getWidth(), (int)getHeight(), false, true);
			break;

		default:
			break;
		}
	}

}
