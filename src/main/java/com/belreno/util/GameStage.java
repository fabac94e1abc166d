/*
 * A static facade over one libGDX Stage, whose root holds one Group for each GameLayer value; the
 * code adds, finds, removes and sorts actors through those groups. init must run first, because
 * stage stays null until then. Each frame, render clears the screen and caps delta at sleepTime.
 * It then sorts the layers that have comparators, steps the Box2D world and moves sprites onto
 * their bodies. Finally it acts and draws the stage and advances gameTime, Time and CountDownTime
 * by the capped delta.
 */
package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Sort;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.CountDownTime;
import com.belreno.GameLogic.GamePlay;
import com.belreno.GameLogic.Sprite;
import com.belreno.GameLogic.Time;
import com.belreno.MyBox2D.MyBox2DWorld;
import com.belreno.pak.GameConstant;
import com.kbz.Actors.GameInterface;

import java.util.Comparator;

public final class GameStage {
	private static Color clearColor = Color.BLACK;
	private static Stage stage;
	/**
	 * sleepTime both caps each frame's delta and sets the tick length for getIndex; the default is
	 * 1/30 s.
	 */
	private static float delta,sleepTime=1/30F;
	private static int fps;
	private static BitmapFont font;
	/**
	 * Actors that implement GameInterface get their layer index before they join the layer's
	 * group.
	 */
	public static void addActorByLayIndex(Actor actor,int layindex,GameLayer lay){
	
		if(actor instanceof GameInterface)((GameInterface)actor).setLayer(layindex);
		addActorToMyStage(lay,actor);
	}
	public static void addActorByLayIndex(Actor actor,int curLayindex,int bigLayerIndex){
		
		if(actor instanceof GameInterface)((GameInterface)actor).setLayer(curLayindex);
		addActorToMyStage(GameLayer.getLay(bigLayerIndex), actor);
	}
	public static void clearList(){
	
	}
	public static void sortAndAddGameStage(){
	
	}
	public static void sortAddGroupAndClearList(Group group){
		sortMyAllActor();
	}
	public static void sortAddGroupNoClearList(Group group){

		sortMyAllActor();
	}
	private static void sortMyAllActor(){

	}
	public static Group getRoot(){
		return stage.getRoot();
	}
	public static void addActorToMyStage(GameLayer layer,Actor actor){
	
		getLayer(layer).addActor(actor);
	}
	/**
	 * Null arrays are skipped; each element is then removed from every layer, not just one.
	 */
	public static void removeActorArray(Actor[]... actor){
		for(Actor[] temp:actor){
			if(temp!=null){
				for(int i=0;i<temp.length;i++){
				removeActor(temp[i]);
				}
			}
		}
	}
	public static void removeActor(GameLayer layer,Actor actor){
	
		getLayer(layer).removeActor(actor);
	}
	public static Group getLayer(GameLayer layer){
	
		return layer.getGroup();
	}
	public static Actor getActorAtLayer(GameLayer layer,String actorName){
	
		return getLayer(layer).findActor(actorName);
	}
	private static void createLayer(GameLayer layer){
	
		Group group=new Group();
		layer.init(group);
		stage.addActor(group);
	}
	private static void initAllLayers(){
	
		final GameLayer[] layers=GameLayer.values();
		for( int i=0;i<layers.length;i++)
			createLayer(layers[i]);
	}
	private static void initStage(int worldW,int worldH){
	
		stage=new Stage();
		// The true flag makes y grow downward from the top-left corner, over a worldW by worldH
		// viewport.
		getCamera().setToOrtho(true, worldW, worldH);
		Gdx.input.setInputProcessor(stage);
	}
	/**
	 * Layer groups join the root in enum order, and the root draws children in that order, so
	 * later GameLayer values draw on top.
	 */
	public static void init(int worldW,int worldH){
	
		initStage(worldW, worldH);
		initAllLayers();
	}
	public static OrthographicCamera getCamera(){
		return (OrthographicCamera)stage.getCamera();
	}
	public static void setSleepTime(float time){
		sleepTime=time;
	}
	public static float getSleepTime(){
		return sleepTime;
	}
	public static int getIndex(){
		// This counts the whole sleepTime ticks that have elapsed, for example gameTime 0.1 with
		// sleepTime 1/30 gives 3.
		return (int)(gameTime/sleepTime);
	}
	private static long lastIndex=0;
	/**
	 * This returns true when at least one tick boundary has passed since the previous call: if the
	 * index was 3 last time and is 3 now, it returns false, and if it is now 4, it returns true.
	 */
	public static boolean isUpdate(){
		boolean res=getIndex()-lastIndex>=1?true:false;
		lastIndex=getIndex();
		return res;
	}
	public static void setClearColor(Color color){
		clearColor=color;
	}
	private static int renderCalls;
	private static int totalRenderCalls;
	private static int maxSpritesInBatch;
	private static long nativeHeap;
	private static long javaHeap;
	public static float getDelta(){
		return delta;
	}
	public static int getFPS(){
		return fps;
	}
	public static void render(){
		final float r=clearColor.r;
		final float g=clearColor.g;
		final float b=clearColor.b;
		final float a=clearColor.a;
		Gdx.gl.glClearColor(
			    r,
			   g,
			    b,
			    a);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// A 0.1 s stall with the default sleepTime still yields delta 1/30, so actions and timers
		// advance by one tick instead of jumping.
		delta=Math.min(Gdx.graphics.getDeltaTime(), sleepTime);
		
		// Sorting before draw makes this frame's draw order follow each layer's comparator.
		sortLayers();
		
		fps=Gdx.graphics.getFramesPerSecond();
	
		//增加物理引擎
		setAllActorForBody();
		stage.act(delta);
		stage.draw();
	
		// gameTime accumulates the capped delta, so on slow frames it falls behind wall-clock
		// time.
		gameTime+=delta;
		Time.timeRun(delta);
		CountDownTime.countDownRun(delta);
	}
	private static double gameTime;
	static long start=0;
	static int count=0;
	static boolean isFinished=true;
	static long totalTime=0;
	Array<Body> allbodyArray;
	MyBox2DWorld world=new MyBox2DWorld(GameConstant.SCREEN_WIDTH, GameConstant.SCREEN_HEIGHT);
	public void saveWorldAllBodySta(){
		World world=GameMain.box2dMange.world.getWorld();
		allbodyArray=new Array<Body>();
		world.getBodies(allbodyArray);
	}
	public void returnWorldAllBody(){
		GameMain.box2dMange.world.getWorld();
	}
	/**
	 * This does nothing while isShowSmsInfo or isPauseGame is set, or before box2dMange exists.
	 * The step uses the raw graphics delta, not the capped one, with 2 velocity and 2 position
	 * iterations.
	 */
	public static void setAllActorForBody(){
		
		if(GamePlay.isShowSmsInfo||GamePlay.isPauseGame)
			return;
		if(GameMain.box2dMange==null)
			return ;
		World world=GameMain.box2dMange.world.getWorld();
		world.step(Gdx.app.getGraphics().getDeltaTime(), 2, 2);

		Array<Body> allbodyArray=new Array<Body>();
		world.getBodies(allbodyArray);
	
		for(int i=0;i<allbodyArray.size;i++){
			Body body=allbodyArray.get(i);
			if(body.getUserData()!=null){
			// Any body with non-null user data must carry a Sprite, since the user data is cast to
			// Actor and then to Sprite.
			Actor curActor=(Actor)body.getUserData();
			final Sprite sprite=(Sprite)curActor;
			// dropping sprites (ST_DROP) get a downward push every step
			if(sprite!=null)
			if(sprite.curStatus==Sprite.ST_DROP)
				GameMain.box2dMange.addForce(0, 50, body);
			float pix=GameMain.box2dMange.world.getPixelsX();
			float piy=GameMain.box2dMange.world.getPixelsY();
			// Body position in world units times the pixel scale gives the centre in pixels, and
			// subtracting half the size gives the actor's corner: x 2, scale 32 and width 20 give
			// 64 − 10 = 54.
			float x=body.getPosition().x*pix-curActor.getWidth()/2;
			float y=body.getPosition().y*piy-curActor.getHeight()/2;
			curActor.setPosition(x,y);
			((Sprite)curActor).runBG();
			}
		}
	
	}
	private static void setAllBodyAwake(World world,boolean is){

		Array<Body> allbodyArray=new Array<Body>();
		world.getBodies(allbodyArray);
		for(int i=0;i<allbodyArray.size;i++){
			Body body=allbodyArray.get(i);
			body.setAwake(is);
		}
	}
	/**
	 * Only layers whose comparator is non-null are re-sorted each frame.
	 */
	private static void sortLayers(){
		final GameLayer[] layers=GameLayer.values();
		for(int i=0;i<layers.length;i++){
			if(layers[i].getComparator()!=null)
				sort(layers[i]);
		}
	}
	public static Batch getBatch(){
		return stage.getBatch();
	}
	public static float getStageWidth(){
		return stage.getWidth();
	}
	public static float getStageHeight(){
		return stage.getHeight();
	}
	public static Stage getStage(){
		return stage;
	}
	public static void clearLayer(GameLayer layer){
		getLayer(layer).clearChildren();
	}
	public static void clearAllLayers(){
		GameLayer[] layers=GameLayer.values();
		for(int i=0;i<layers.length;i++)
			clearLayer(layers[i]);
	}
	/**
	 * Stage.clear removes every root child, the layer groups included, so the layers stop drawing
	 * until they are added back.
	 */
	public static void clearStage(){
		stage.clear();
	}
	public static Group getStageLayer(){
		return stage.getRoot();
	}
	public static void sort(GameLayer layer){
		sort(getLayer(layer), layer.getComparator());
	}
	/**
	 * This sorts the group's child array in place with the shared Sort instance, which changes the
	 * draw order directly.
	 */
	public static void sort(Group group,Comparator comparator){
		Sort sort=Sort.instance();
		SnapshotArray<Actor> children=group.getChildren();
		sort.sort(children, comparator);
	}

	
	public TextureRegion getScreenSnapshot(){
		return ScreenUtils.getFrameBufferTexture();
	}
	public void dispose(){
		stage.dispose();
	}
	/**
	 * The actor is removed from every layer group; groups that do not hold it are left unchanged.
	 */
	public static void removeActor(Actor actor){
		GameLayer[] layers=GameLayer.values();
		for(int i=0;i<layers.length;i++)
			getLayer(layers[i]).removeActor(actor);
	}
	/**
	 * Null entries are skipped, and pending actions are cleared before removal.
	 */
	public static void removeMoreActor(Actor... actor){
		for(Actor temp:actor){
			if(temp!=null){
				temp.clearActions();
				removeActor(temp);
			}
		}
	}
	
}
