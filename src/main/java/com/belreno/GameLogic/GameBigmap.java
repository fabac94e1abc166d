/*
 * Builds and drives the scrolling world map that lists every level, with its star badges, level
 * numbers, ambient particles, side menu, gift packs and popups. init() first wraps mapGroup in a
 * GameScroll, then creates the particles and actors, loads saved progress from
 * MyGameCanvas.saveData, and attaches the touch listeners. run() is called each frame: it advances
 * the open popups, handles the next-level unlock delay, and scrolls the map only while gameStatus
 * is ST_BIGMAP and ishuadong is true. The gesture callbacks set isMoveScreen so that a drag is not
 * taken as a level tap. dispose() clears the stage layers and drops the actors, and the static
 * fields keep their values until the next init().
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.Particle.GameParticle;
import com.kbz.Particle.GameParticleGroup;
import com.kbz.spx2011.MySpx2011Role;
import com.kbz.tools.GameRandom;

/**
 * 游戏大地图界面
 */
public class GameBigmap extends GameScreen implements GameConstant
{

    public MySpx2011Role spxEffect;

    /**
     * Built once per screen instance and used only by the skill button's touchUp, which calls
     * initSkillUI before addSkillUI.
     */
    SkilllUi skillUi = new SkilllUi();
    /**
     * Created in init() around mapGroup. Most particle effects and the two map edge images are
     * added through it so they move with the map, and run() advances it only while ishuadong is
     * true.
     */
    GameScroll scroll;
    /**
     * Holds the map picture, the level star sprites, both sets of level numbers, the pumpkin and
     * cloud decorations, so all of them scroll together.
     */
    Group mapGroup;

    /**
     * Direction codes stored in curHuaPinDir by gFling and gPan. gPan stores DIR_UP for a positive
     * deltaY, while gFling stores DIR_DOWN for a positive velocityY.
     */
    public static final int DIR_UP = 0;
    public static final int DIR_DOWN = 1;
    public static final int DIR_LEFT = 2;
    public static final int DIR_RIGHT = 3;

    /**
     * Sizes both level-number arrays and matches the 84 rows of guankazb, so
     * MyGameCanvas.guanka.length must not exceed it: the star and number loops index guankazb and
     * the number arrays by the level index.
     */
    static final int RankMAX = 84;
    /**
     * Static so that the static stopDangqianguankaEff can reach it. initOpenRankMov places it on
     * the first level whose state is 1, and removeBigMapPartical sets it to null until the next
     * initParticalEff.
     */
    static GameParticleGroup dangqianguanka;
    static GameEffect effect;
    /**
     * Static so that the static jiesuoEff and jiesuoEff2 can start them. Both are created in
     * initParticalEff, fired by the unlock sequence in addNumMoveMov, and removed from the ui
     * layer on teardown.
     */
    static GameParticle jiesuoParticle;
    static GameParticle jiesuoParticle2;
    /**
     * Public and static so that openSkillUI can switch between these two buttons. They share an
     * image and position, and exactly one of them is shown once the advanced-features tutorial is
     * done.
     */
    public static ActorImage jihuojineng;
    static ActorImage jihuoxiaodian;
    public static ActorImage mapjinengbutton;
    static ActorImage xiaozhuanpanfell;
    /**
     * Gates scroll.run() inside run(). add_bigmap sets it true, and tapping the time pack or the
     * star reward button sets it false so the map stops moving under the opened panel.
     */
    static boolean ishuadong = false;
    static boolean issecond = true;

    /**
     * Frame counter for the next-level unlock wait in run(). init() resets it to 0, and the wait
     * ends on the frame where it passes 58, so the 59th counted frame.
     */
    public static int delaytime = 0;
    /**
     * Index of the level star tapped last. initOpenRankMov and addNumMoveMov animate level
     * xuanzeguanka2 + 1, so this must be below 83 when a next level is opened.
     */
    public static int xuanzeguanka2 = 0;
    /**
     * One (x, y) pair per level, 84 in all, in the coordinates of the big map image. Subtracting
     * 2290, the offset at which that image sits in mapGroup, gives mapGroup coordinates. Level 0
     * at (272, 2956) becomes y 666, and its star is drawn at (259, 647).
     */
    public static int[][] guankazb =
  {{272, 2956 }, {280, 2863 }, {233, 2792 }, {195, 2727 }, {301, 2752 },
    {389, 2744 }, {425, 2674 }, {365, 2608 }, {266, 2599 }, {173, 2582 },
    {149, 2526 }, {212, 2485 }, {286, 2453 }, {344, 2411 }, {391, 2345 },
    {388, 2276 }, {301, 2276 }, {211, 2300 }, {128, 2314 }, {48, 2296 },
    {28, 2231 }, {97, 2188 }, {186, 2204 }, {270, 2198 }, {301, 2149 },
    {241, 2107 }, {147, 2088 }, {49, 2082 }, {31, 2009 }, {112, 1977 },
    {214, 2005 }, {317, 2024 }, {377, 1972 }, {301, 1905 }, {222, 1877 },
    {142, 1848 }, {67, 1805 }, {100, 1734 }, {202, 1730 }, {287, 1771 },
    {381, 1765 }, {409, 1692 }, {320, 1651 }, {214, 1644 }, {167, 1579 },
    {241, 1525 }, {330, 1558 }, {389, 1508 }, {314, 1458 }, {268, 1390 },
    {304, 1333 }, {333, 1273 }, {301, 1220 }, {223, 1196 }, {136, 1192 },
    {65, 1173}, {19, 1119}, {25, 1048}, {77, 1000}, {149, 981},{217, 950},
    {275, 910 }, {303, 852 }, {259, 800 }, {186, 811 }, {107, 811 }, {95, 750 },
    {160, 710 }, {222, 690 }, {257, 638 }, {203, 597 }, {149, 550 },
    {95, 509 }, {53, 452 }, {77, 393 }, {123, 355 }, {192, 327 }, {270, 314 },
    {348, 307 }, {374, 251 }, {270, 163 }, {197, 163 }, {129, 97 }, {252, 90 }
  };//关卡坐标


    /**
     * One badge per level. Its image index is the level's star total plus one if the level is
     * open, and its listener starts that level.
     */
    ActorSprite[] mapStar = new ActorSprite[MyGameCanvas.guanka.length];//关卡星星
    /**
     * Each level has two number actors at the same spot. addRankNum shows at most one: this one
     * for state 1, guankanumber2 for state 2, neither for state 0. addNumMoveMov animates this one
     * when a level unlocks.
     */
    ActorNum[] guankanumber = new ActorNum[RankMAX];//显示关卡数的数组，即是在关卡什么位置写着数字
    ActorNum[] guankanumber2 = new ActorNum[RankMAX];//显示关卡数的数组，即是在关卡什么位置写着数字
    static int xianshimubiaonum = 0;
    /**
     * Refilled with random values in add_bigmap. Entries 0 to 3 are passed to the four side
     * buttons that slide out from the settings button.
     */
    static int[] bigmaptime = new int[7];
    /**
     * Set by initOpenRankMov when the screen opens right after a win that unlocked the next level.
     * While it is true, run() waits delaytime frames before clearing the Gamewin flags so the
     * unlock animation can play.
     */
    static boolean isweikaiqi = false;
    static boolean isbigmap = false;
    static boolean isduqu = false;
    public static boolean isAddLibao = false;
    /**
     * Last gesture direction: -1 when a fling is too slow on its main axis, otherwise one of the
     * DIR_ constants.
     */
    private static int curHuaPinDir = -1;

    /**
     * While true, running() spins xingxingguang. removeTeach sets it back to false.
     */
    static boolean isxingxing = false;
    static boolean isdianjiguanka = false;
    /**
     * running() adds 5 to this every frame in ST_BIGMAP, and it starts at 0 in init().
     * xingxingguangsudu grows by 2 per frame only while isxingxing is true and is used directly as
     * the rotation in degrees, so one full turn takes 180 frames.
     */
    static int xiaozhuanpansudu = 0;
    static int xingxingguangsudu = 0;
    static int id = 0;
    static float size = 1;
    /**
     * Entry i equals the amount that getItemForAllStar(i) grants, covering indices 0 to 12. Index
     * 2 is 3 and index 2 adds 3 via addAiXin. Index 8 is 6 and index 8 adds 6 to item slot 10.
     */
    int[] jianglidaojushuid =
    { 2, 2, 3, 4, 5, 3, 10, 3, 6, 3, 15, 5, 5 };
    GameChoujiang ChouJiang;
    Timelibao TimeLibao;
    shoptili shoptili;
    GameEffect temp;
    GameBegin gameBegin;
    Gamehelp help;

    Gamewin gamewin;
    Group xingxingGroup;
    StarGetItemUI starGetItemUI;
    ActorImage xinxintanchukuang;
    ActorImage xingxingguang;
    ActorImage xingxingmenban;
    ActorImage xingxinghongdian;
    ActorImage jianglichenghao;
    ActorNum jianglidaojushu;
    ActorImageShear xingxinglingqu;
    ActorImage paihangbang;
    ActorImageShear xingxingquxiao;
    Group zhuanpanGroup;
    /**
     * Height in pixels of the part of clipmenban that is revealed, from 0 to 337. The repeat
     * actions built in setupClose and in the settings listener change it once per frame and pass
     * it to setClip.
     */
    int bgClipH = 0;
    boolean isPan = true;
    /**
     * Scroll velocity set by gPan to twice deltaY. runTouchMove moves it 2 toward zero on each
     * call.
     */
    public int Speed = 0;

    /**
     * Order matters: scroll must exist before initParticalEff and add_bigmap add to it. add_bigmap
     * loads MyGameCanvas.guanka, which addAllRankNum and initOpenRankMov then read. initRankNum
     * must fill the number arrays before they are used. setupClose animates buttons that
     * add_bigmap creates.
     */
    @Override
    public void init() {
        starGetItemUI = new StarGetItemUI();
        TimeLibao = new Timelibao();
        gameBegin = new GameBegin();
        ChouJiang = new GameChoujiang();
        help = new Gamehelp();
        gamewin = new Gamewin();
        shoptili = new shoptili();
        // Both stamina-pack setups run here so that a tap on a level with no hearts can call
        // shoptili.drawtililibao() right away.
        shoptili.inittililibao();
        shoptili.inittili();
        TimeLibao.timelibaoinit();
        ChouJiang.initchoujiang();
        GameOpen.sound.playMusic(MUSIC_MENUMUSIC);
        delaytime = 0;
        xiaozhuanpansudu = 0;
        xingxingguangsudu = 0;
        zhuanpanGroup = new Group();
        xingxingGroup = new Group();
        mapGroup = new Group();
        // mapGroup is placed inside the scroll component here. Every later position inside
        // mapGroup is taken relative to the big image at y -2290.
        scroll = new GameScroll(mapGroup, 0, 0, 480, 3091, 0, 0, SCREEN_WIDTH, SCREEN_HEIGHT, 0);
        GameStage.addActorToMyStage(GameLayer.bottom, zhuanpanGroup);
        initParticalEff();
        // Reloads levels, stars and flags from saveData and builds every map actor. It must come
        // before the level-number steps, which read MyGameCanvas.guanka.
        add_bigmap();
        initRankNum();
        addAllRankNum();
        GameTop.drawtop();
        initScreenTouch();
        //初始化新手引导数据
        Teach.initTeachData();
        // Reads the Gamewin flags left by the previous screen to decide whether to play the unlock
        // animation, and places the current-level particle.
        initOpenRankMov();
        //大地图滑动到当前关卡的位置
        initMoveCurRankData();

        // Every visit starts with the side menu collapsed, and istop is saved as true.
        setupClose();

        shopjineng.initParticleEff();

        GamePlay.initGetItemInfo();



    }

    /**
     * Runs once per frame. Popups are advanced by their own flags, and their running() calls are
     * guarded so each one does work only while its panel is open. The map animation and scrolling
     * follow, then the tutorial and the automatic scroll to the current level.
     */
    @Override
    public void run() {
        TimeLibao.timelibaorun();
        if (Libaojiemian.isjinengjihuo) {
            Libaojiemian.shenjirunning();
        }
        if (Libaojiemian.iszuanshi) {
            Libaojiemian.zuanshirunning();
        }
        if (Libaojiemian.isviplibao) {
            Libaojiemian.viprunning();
        }
        GameEngine.moveEffect();
        if (Gamefuhuo.isfuhuo) {
            Gamefuhuo.fuhuorunning();
        }


        if (Gamewin.iswin) {
            gamewin.running();
        }
        // After a win that unlocked the next level, isweikaiqi makes this wait until delaytime
        // passes 58 before clearing isxiayiguan and iskaiqi. Otherwise both are cleared on the
        // first frame. delaytime is not reset here, so the wait happens once per init().
        if (Gamewin.isxiayiguan) {//下一关
            if (isweikaiqi) {
                delaytime++;
                if (delaytime > 58) {
                    Gamewin.isxiayiguan = false;
                    Gamewin.isxiayiguan = false;
                    Gamewin.iskaiqi = false;
                }
            } else {
                Gamewin.isxiayiguan = false;
                Gamewin.iskaiqi = false;
            }
        }

        if (ChouJiang.isjingruchoujiang) {
            ChouJiang.zhuan();
        }
        // Called every frame, unlike zhuan(), which runs only while isjingruchoujiang is set.
        ChouJiang.running();
        if (GameBegin.isbeigin) {
            gameBegin.beginrunning();
            gameBegin.running();
        }
        if (GameTop.istop) {
            GameTop.running();
        }
        // The map animation runs only in ST_BIGMAP. Scrolling also pauses while ishuadong is
        // false, which the popup buttons set.
        if (MyGameCanvas.gameStatus == ST_BIGMAP) {
            running();
            if (ishuadong) {
                scroll.run();
            }
        }
        Teach.TeachRun();
        // Called every frame whatever the game status is. It returns at once after
        // isMoveCurRankPos has been cleared.
        moveCurRankRun();

    }

    /**
     * clearAllLayers comes first, then GameBigMapRemove removes each actor and sets the fields to
     * null, so later null checks in this class skip them. GameTop is removed only while it is
     * showing.
     */
    @Override
    public void dispose() {
        GameStage.clearAllLayers();
        if (GameTop.istop) {
            GameTop.remove();
        }
        GameBigMapRemove();

    }

    /*
     * 打开技能界面
     */
    public void openSkillUI() {
        // 神技按钮
        if (mapjinengbutton != null) {
            mapjinengbutton.setVisible(true);
        }
        if (jihuojineng != null) {
            jihuojineng.setVisible(false);
        }
        if (jihuoxiaodian != null) {
            jihuoxiaodian.setVisible(false);
        }
    }

    /*
     * 通用 云移动
     */
    public void yunmove(final GameInterface cloud, int x, int y, int x1, float time) {
        GameAction.clean();
        GameAction.moveTo(x, y - 2290, time);
        GameAction.startAction(cloud, true, -1);
        GameAction.clean();
        GameAction.delay(time);
        GameAction.moveTo(-x, y - 2290, time);
        GameAction.startAction(cloud, true, -1);

    }

    /*
     * 南瓜明暗闪烁
     */
    public void nangualiang(GameInterface gameInterface) {
        GameAction.clean();
        GameAction.alpha(0.1f, 2.0f);
        GameAction.startAction(gameInterface, true, -1);

        GameAction.clean();
        GameAction.delay(2f);
        GameAction.alpha(1f, 2f);
        GameAction.startAction(gameInterface, true, -1);
    }

    /**
     * index goes to setTexture on the five-image sprite that add_bigmap builds. A locked level
     * with no stars gets 0, an open level with no stars gets 1, and an open level with 3 stars
     * gets 4. The origin is centred before the sprite is added to mapGroup so that it scrolls with
     * the map.
     */
    public void setXingXingProp(ActorSprite actorSprite, float x, float y, int index) {
        actorSprite.setPosition(x, y);
        actorSprite.setVisible(true);
        actorSprite.setOrigin(actorSprite.getWidth() / 2, actorSprite.getHeight() / 2);
        actorSprite.setTexture(index);
        mapGroup.addActor(actorSprite);
    }

    /*
     * 添加限时礼包
     */
    public void addtimelibao() {
        TimeLibao.xianshitime();
        timeguang = new ActorImage(IMG_DAOJISHILIBAOHOUGUANG);
        timeguang.setPosition(14, 365);
        timeguang.setOrigin(timeguang.getWidth() / 2, timeguang.getHeight() / 2);
        // The glow grows to 1.07 over 1 s, and a second action waits 1 s before shrinking it back
        // to 1, giving one pulse.
        GameAction.clean();
        GameAction.scaleTo(1.07f, 1.07f, 1f);
        GameAction.startAction(timeguang, true, -1);

        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(1f, 1f, 1f);
        GameAction.startAction(timeguang, true, -1);

        GameStage.addActorByLayIndex(timeguang, 100, GameLayer.bottom);
        timelibao = new ActorImage(IMG_DAOJISHLIBTB);
        timelibao.setPosition(10, 379);
        GameStage.addActorByLayIndex(timelibao, 100, GameLayer.bottom);
        timemaohao1 = new ActorImage(IMG_DAOJISHIMAOHAO);
        timemaohao1.setPosition(46, 451);
        GameStage.addActorByLayIndex(timemaohao1, 100, GameLayer.bottom);
        timemaohao2 = new ActorImage(IMG_DAOJISHIMAOHAO);
        timemaohao2.setPosition(76, 451);
        GameStage.addActorByLayIndex(timemaohao2, 100, GameLayer.bottom);
        timeEndInfoActorImage = new ActorImage(IMG_XIAODIAN);
        timeEndInfoActorImage.setPosition(60, 379);
        GameStage.addActorByLayIndex(timeEndInfoActorImage, 100, GameLayer.bottom);
        // The dot starts at scale 0.7, shrinks to 0.5 over the first second, and returns to 0.7
        // during the next second.
        timeEndInfoActorImage.setOrigin(timeEndInfoActorImage.getWidth() / 2, timeEndInfoActorImage.getHeight() / 2);
        timeEndInfoActorImage.setScale(0.7f, 0.7f);
        GameAction.clean();
        GameAction.scaleTo(0.5f, 0.5f, 1f);
        GameAction.startAction(timeEndInfoActorImage, true, -1);
        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(0.7f, 0.7f, 1f);
        GameAction.startAction(timeEndInfoActorImage, true, -1);
        // Created hidden. add_bigmap shows these once teach_game4_魔法棒介绍 is done.
        timeEndInfoActorImage.setVisible(false);
        timeguang.setVisible(false);
        timelibao.setVisible(false);
        timemaohao1.setVisible(false);
        timemaohao2.setVisible(false);
        addtimelibaobutton();
    }

    /**
     * Only the pack icon gets a listener. Its touchUp stops the map scroll before opening the pack
     * panel so the map stays still underneath it.
     */
    public void addtimelibaobutton() {
        timelibao.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ishuadong = false;
                TimeLibao.Drawtimelibao();
                GameOpen.sound.playSound(SOUND_SHEZHILIBAO);
                super.touchUp(event, x, y, pointer, button);
            }

        });
    }

    /*
     * 删除限时礼包
     */
    public void addtimeremove() {
        if (timelibao != null) {
            Libaojiemian.removeActor(GameLayer.bottom, timelibao);
        }
        if (timeguang != null) {
            Libaojiemian.removeActor(GameLayer.bottom, timeguang);
        }
        if (timemaohao1 != null) {
            Libaojiemian.removeActor(GameLayer.bottom, timemaohao1);
        }
        if (timemaohao2 != null) {
            Libaojiemian.removeActor(GameLayer.bottom, timemaohao2);
        }
        if (timeEndInfoActorImage != null) {
            Libaojiemian.removeActor(GameLayer.bottom, timeEndInfoActorImage);
        }
    }

    ActorImage big;
    ActorImage ditulow;
    ActorImage ditutop;
    ActorImage bigmapxiaozhuanpan;
    ActorImage mapshopbutton;
    ActorImage timeguang;
    ActorImage timemaohao1;
    ActorImage timemaohao2;
    ActorImage timelibao;
    ActorImage timeEndInfoActorImage;
    ActorImageShear mapssetbutton;
    // 南瓜
    ActorImageShear nangua;
    ActorImage nangua1;
    ActorImage nangua2;
    ActorImage nangua3;
    GameParticleGroup shuibowen2;
    GameParticle libaoguanParticle;
    GameParticle chuangguanParticle;
    ActorImage viplibaodiguang;
    ActorImage chuangguanlibao;
    ActorImage viplibao;
    ActorImage viplibaowenzi;
    ActorImage chuangguandiguang;
    ActorImage chuangguanwenzi;
    ActorImage viplibaodaoju;
    ActorImage chuangguandaoju;
    ActorImage yun1;
    ActorImage yun2;
    ActorImage yun3;
    ActorImage yun4;
    ActorImage yun5;
    ActorImage yun6;
    ActorImage yun7;
    ActorImage yun8;
    ActorImage yun9;
    GameParticleGroup zhaozepaopao;
    GameParticleGroup zhaozepaopao1;
    GameParticleGroup shuibowen;
    GameParticleGroup chongziParticle;
    GameParticleGroup chongziParticle2;
    GameParticleGroup chongziParticle3;
    GameParticleGroup chongziParticle4;
    GameParticleGroup xueParticle;
    GameParticleGroup shuyeParticle;
    GameParticleGroup youlingpartical;
    GameParticleGroup youlingpartical1;
    GameParticleGroup youlingpartical2;
    ActorImageShear mapguanyubutton;
    ActorImageShear maphelpbutton;
    ActorImageShear mapmusicbutton;
    ActorImageShear maptuichubutton;
    ActorClipImage clipmenban;
    /**
     * True from the first pan or fling until the finger lifts, as gTouchUp resets it. Level star
     * listeners refuse a touch while it is set, so a drag is not taken as a tap.
     */
    public boolean isMoveScreen;





    /**
     * Loads saved progress, builds the map image and its decorations, the side menu, the bottom
     * buttons, the gift packs, the star popup and one badge per level, and then attaches
     * listeners. The order matters: addtimelibao must run before the pack pieces are shown, and
     * the badges must exist before mapbutton adds their listeners.
     */
    public void add_bigmap() {
        ishuadong = true;
        // isduqu is set just before the test, so the saved data is read on every call.
        isduqu = true;
        if (isduqu) {
            MyGameCanvas.huifutilitime = MyGameCanvas.saveData.getInteger("huifutilitime");
            for (int j = 0; j < MyGameCanvas.guanka.length; j++) {
                MyGameCanvas.guanka[j] = MyGameCanvas.saveData.getInteger("guanka" + j);
            }
            for (int v = 0; v < MyGameCanvas.guankaxinxin.length; v++) {
                // Keys join the level index and the slot digit. Level 12, slot 2 reads
                // "guankaxinxin122". The slot is always one trailing digit, so keys for different
                // levels never clash.
                MyGameCanvas.guankaxinxin[v][0] = MyGameCanvas.saveData.getInteger("guankaxinxin" + v + "0");
                MyGameCanvas.guankaxinxin[v][1] = MyGameCanvas.saveData.getInteger("guankaxinxin" + v + "1");
                MyGameCanvas.guankaxinxin[v][2] = MyGameCanvas.saveData.getInteger("guankaxinxin" + v + "2");
            }
            MyGameCanvas.istop = MyGameCanvas.saveData.getBoolean("istop");
            MyGameCanvas.isgoumaishenji = MyGameCanvas.saveData.getBoolean("isgoumaishenji");
            MyGameCanvas.xingxingnum = MyGameCanvas.saveData.getInteger("xingxingnum");
            for (int i = 0; i < MyGameCanvas.lingqujiangli.length; i++) {
                MyGameCanvas.lingqujiangli[i] = MyGameCanvas.saveData.getInteger("lingqujiangli" + i);
            }
            isduqu = false;
        }
        ditulow = new ActorImage(IMG_DITULOW);
        scroll.addScroll(ditulow, 0, 800);
        ditutop = new ActorImage(IMG_DITUTOP);
        scroll.addScroll(ditutop, 0, -2340);

        // The image sits 2290 below the group origin. This offset is why every level, cloud and
        // effect position in this class subtracts 2290.
        big = new ActorImage(IMG_DITU);
        big.setPosition(0, -2290);
        mapGroup.addActor(big);
        mapGroup.setPosition(0, 0);
        // 南瓜

        nangua = new ActorImageShear(IMG_NANGUA, 38, -1757, 1);
        nangua.addShear();

        mapGroup.addActor(nangua);
        nangua1 = new ActorImage(IMG_NANGUAYANJING1);
        nangua1.setPosition(9, -1888);
        nangualiang(nangua1);
        mapGroup.addActor(nangua1);
        nangua2 = new ActorImage(IMG_NANGUAYANJING2);
        nangua2.setPosition(432, -1973);
        nangualiang(nangua2);
        mapGroup.addActor(nangua2);
        nangua3 = new ActorImage(IMG_NANGUAYANJING3);
        nangua3.setPosition(241, -1757);
        nangualiang(nangua3);
        mapGroup.addActor(nangua3);
        // 南瓜


        // 云
        yun1 = new ActorImage(IMG_YUN4);
        yun1.setPosition(2, -1533);
        yunmove(yun1, 750, 757, 300, 30f);
        mapGroup.addActor(yun1);
        yun2 = new ActorImage(IMG_YUN5);
        yun2.setPosition(480, -1581);
        yunmove(yun2, 700, 709, 360, 45f);
        mapGroup.addActor(yun2);
        yun3 = new ActorImage(IMG_YUN6);
        yun3.setPosition(100, -1259);
        yunmove(yun3, 600, 1031, 400, 40f);
        mapGroup.addActor(yun3);
        yun4 = new ActorImage(IMG_YUN4);
        yun4.setPosition(50, -1174);
        yunmove(yun4, 864, 1116, 389, 50f);
        mapGroup.addActor(yun4);
        yun5 = new ActorImage(IMG_YUN5);
        yun5.setPosition(235, -1052);
        yunmove(yun5, 753, 1238, 452, 48f);
        mapGroup.addActor(yun5);
        yun6 = new ActorImage(IMG_YUN6);
        yun6.setPosition(156, -1338);
        yunmove(yun6, 658, 952, 356, 47f);
        yun7 = new ActorImage(IMG_YUN4);
        yun7.setPosition(125, -1234);
        yunmove(yun7, 721, 1056, 126, 49f);
        yun8 = new ActorImage(IMG_YUN6);
        yun8.setPosition(83, -1605);
        yunmove(yun8, 652, 685, 365, 53f);
        yun9 = new ActorImage(IMG_YUN4);
        yun9.setPosition(452, -1234);
        yunmove(yun9, 696, 1056, 254, 47f);
        // 创建关卡内粒子效果
        addshuibowenEff2(372, -450);
        addshuibowenEff(120, -365);
        addzhaozepaopaoEff(158, -1389);
        addzhaozepaopaoEff1(374, 420);
        chongziEff(228, -2008);
        chongziEff2(112, -1224);
        chongziEff3(252, -1125);
        chongziEff4(420, -1037);
        xueEff(288, -463);

        youlingEff(257, -1881);
        youlingEff1(372, -1783);
        youlingEff2(348, -1919);
        shuyeEff(288, 144);
        //遮罩层
        clipmenban = new ActorClipImage(IMG_MAPSETKUANG);
        clipmenban.setPosition(405, 426);
        clipmenban.setClip(0, 0, 61, 0);
        if (MyGameCanvas.istop) {
            clipmenban.setClip(0, 0, 61, 0);
        } else {
            clipmenban.setClip(0, 0, 61, 337);
        }
        clipmenban.setVisible(true);
        clipmenban.setTouchable(Touchable.disabled);
        GameStage.addActorToMyStage(GameLayer.bottom, clipmenban);
        //按钮伸出随机时间
        for (int i = 0; i < bigmaptime.length; i++) {
            bigmaptime[i] = GameRandom.result(2, 5);
        }

        // istop true stacks the button at y 721 behind the settings button. Otherwise it takes its
        // expanded slot: 423, 495, 569 and 643 for the four buttons, the same final positions the
        // settings listener animates to.
        if (MyGameCanvas.istop) {
            mapguanyubutton = new ActorImageShear(IMG_MAPGUANYU, GameLayer.bottom, 100, 402, 721, bigmaptime[0]);
        } else {
            mapguanyubutton = new ActorImageShear(IMG_MAPGUANYU, GameLayer.bottom, 100, 402, 423, bigmaptime[0]);
        }
        mapguanyubutton.addShear();
        if (MyGameCanvas.istop) {
            maphelpbutton = new ActorImageShear(IMG_MAPHELP, GameLayer.bottom, 100, 402, 721, bigmaptime[1]);
        } else {
            maphelpbutton = new ActorImageShear(IMG_MAPHELP, GameLayer.bottom, 100, 402, 495, bigmaptime[1]);
        }
        maphelpbutton.addShear();
        if (MyGameCanvas.istop) {
            mapmusicbutton = new ActorImageShear(IMG_MAPMUSIC, GameLayer.bottom, 100, 402, 721, bigmaptime[2]);
        } else {
            mapmusicbutton = new ActorImageShear(IMG_MAPMUSIC, GameLayer.bottom, 100, 402, 569, bigmaptime[2]);
        }
        mapmusicbutton.addShear();
        closemusic = new ActorImage(IMG_GUANBIYINYUE);
        if (MyGameCanvas.istop) {
            closemusic.setPosition(410, 721);
        } else {
            closemusic.setPosition(402, 576);
        }
        GameStage.addActorToMyStage(GameLayer.bottom, closemusic);
        closemusic.setTouchable(Touchable.disabled);

        // The crossed-out overlay appears only when both music and sound are off, which matches
        // the rule in the music button's listener.
        if (GameOpen.sound.isMusicOpen || GameOpen.sound.isSoundOpen) {
            closemusic.setVisible(false);
        } else {
            closemusic.setVisible(true);
        }
        // 退出button
        if (MyGameCanvas.istop) {
            maptuichubutton = new ActorImageShear(IMG_MAPTUICHU, GameLayer.bottom, 100, 402, 721, bigmaptime[3]);
        } else {
            maptuichubutton = new ActorImageShear(IMG_MAPTUICHU, GameLayer.bottom, 100, 402, 643, bigmaptime[3]);
        }
        maptuichubutton.addShear();
        mapssetbutton = new ActorImageShear(IMG_MAPSSET, GameLayer.bottom, 100, 404, 724, 1);
        mapssetbutton.addShear();
        mapssetbutton.setOrigin(mapssetbutton.getWidth() / 2, mapssetbutton.getHeight() / 2);

        // 打开技能按钮
        mapjinengbutton = new ActorImage(IMG_MAPJINNEG);
        mapjinengbutton.setPosition(327, 719);
        GameStage.addActorToMyStage(GameLayer.bottom, mapjinengbutton);
        mapjinengbutton.setOrigin(mapjinengbutton.getWidth() / 2, mapjinengbutton.getHeight() / 2);
        // 激活技能按钮
        jihuojineng = new ActorImage(IMG_MAPJINNEG, 327, 719, 100, GameLayer.bottom);
        jihuojineng.setOrigin(jihuojineng.getWidth() / 2, jihuojineng.getHeight() / 2);
        // 激活小点
        jihuoxiaodian = new ActorImage(IMG_XIAODIAN);
        // Puts the dot 30 pixels inside the button's right edge, near its top.
        jihuoxiaodian.setPosition(327 + jihuojineng.getWidth() - 30, 725);
        GameStage.addActorByLayIndex(jihuoxiaodian, 100, GameLayer.bottom);
        jihuoxiaodian.setOrigin(jihuoxiaodian.getWidth() / 2, jihuoxiaodian.getHeight() / 2);
        jihuoxiaodian.setScale(0.7f, 0.7f);
        GameAction.clean();
        GameAction.scaleTo(0.5f, 0.5f, 1f);
        GameAction.startAction(jihuoxiaodian, true, -1);
        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(0.7f, 0.7f, 1f);
        GameAction.startAction(jihuoxiaodian, true, -1);

        // 商店button
        mapshopbutton = new ActorImage(IMG_MAPSHOP);
        mapshopbutton.setPosition(3, 717);
        GameStage.addActorToMyStage(GameLayer.bottom, mapshopbutton);
        mapshopbutton.setOrigin(mapshopbutton.getWidth() / 2, mapshopbutton.getHeight() / 2);
        // 闲字 文字
        xianwenzi = new ActorImage(IMG_XIANZHEKOU);
        xianwenzi.setPosition(57, 722);
        GameStage.addActorToMyStage(GameLayer.bottom, xianwenzi);
        // 小转盘按钮
        bigmapxiaozhuanpan = new ActorImage(IMG_ZISEZHAUNPAN, 164, 719, 100, GameLayer.bottom);
        xiaozhuanpanfell = new ActorImage(IMG_XIAODIAN, 169, 728, 100, GameLayer.bottom);
        xiaozhuanpanfell.setOrigin(xiaozhuanpanfell.getWidth() / 2, xiaozhuanpanfell.getHeight() / 2);
        xiaozhuanpanfell.setScale(0.7f, 0.7f);
        GameAction.clean();
        GameAction.scaleTo(0.5f, 0.5f, 1f);
        GameAction.startAction(xiaozhuanpanfell, true, -1);
        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(0.7f, 0.7f, 1f);
        GameAction.startAction(xiaozhuanpanfell, true, -1);

        // 先隐藏按钮
        mapjinengbutton.setVisible(false);
        jihuojineng.setVisible(false);
        jihuoxiaodian.setVisible(false);
        mapshopbutton.setVisible(false);
        xianwenzi.setVisible(false);
        bigmapxiaozhuanpan.setVisible(false);
        xiaozhuanpanfell.setVisible(false);
        TimeLibao.timeGroup.setVisible(false);

        mapshopbutton.setVisible(true);
        xianwenzi.setVisible(true);
        bigmapxiaozhuanpan.setVisible(true);
        // 如果teach_bigMap_激活高级功能完成则执行
        if (Teach.teachIsComplete[Teach.teach_bigMap_激活高级功能] == 1) {
            if (MyGameCanvas.timenum >= 0) {
                xiaozhuanpanfell.setVisible(false);
            } else {
                xiaozhuanpanfell.setVisible(true);
            }
            if (MyGameCanvas.isgoumaishenji) {
                mapjinengbutton.setVisible(true);
                jihuojineng.setVisible(false);
                jihuoxiaodian.setVisible(false);
            } else {
                mapjinengbutton.setVisible(false);
                jihuojineng.setVisible(true);
                jihuoxiaodian.setVisible(true);
            }
        }

        // vip
        viplibaodiguang = new ActorImage(IMG_LIBAODIGUANG, -12, 105, 100, GameLayer.bottom);
        viplibaodiguang.setOrigin(viplibaodiguang.getWidth() / 2, viplibaodiguang.getHeight() / 2);
        viplibaodiguang.setScale(0.8f, 0.8f);
        GameAction.clean();
        GameAction.scaleTo(0.87f, 0.87f, 1f);
        GameAction.startAction(viplibaodiguang, true, -1);
        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(0.8f, 0.8f, 1f);
        GameAction.startAction(viplibaodiguang, true, -1);

        viplibao = new ActorImage(IMG_BIGMAPVIPLIBAO, 40, 120, 100, GameLayer.bottom);
        viplibao.setOrigin(viplibao.getWidth() / 2, viplibao.getHeight() / 2);
        viplibao.setScale(0.8f, 0.8f);
        // The item graphic bobs: it moves down to y 50 over 1.5 s, and a second action waits 1.5 s
        // and moves it back up to 65.
        viplibaodaoju = new ActorImage(IMG_LIBAOVIPLB, 30, 65, 100, GameLayer.bottom);
        viplibaodaoju.setOrigin(viplibaodaoju.getWidth() / 2, viplibaodaoju.getHeight() / 2);
        viplibaodaoju.setScale(0.8f, 0.8f);
        viplibaodaoju.setTouchable(Touchable.disabled);
        GameAction.clean();
        GameAction.moveTo(30, 50, 1.5f);
        GameAction.startAction(viplibaodaoju, true, -1);
        GameAction.clean();
        GameAction.delay(1.5f);
        GameAction.moveTo(30, 65, 1.5f);
        GameAction.startAction(viplibaodaoju, true, -1);
        libaoguangEff(65, 95);
        viplibaowenzi = new ActorImage(IMG_LIBAOVIPLBZI, -5, 115, 100, GameLayer.bottom);
        viplibaowenzi.setOrigin(viplibaowenzi.getWidth() / 2, viplibaowenzi.getHeight() / 2);
        viplibaowenzi.setScale(0.8f, 0.8f);
        viplibaowenzi.setTouchable(Touchable.disabled);
        // Hidden here and shown again after addtimelibao below, so add_bigmap leaves both packs
        // visible.
        libaoguanParticle.setVisible(false);
        viplibaodiguang.setVisible(false);
        viplibao.setVisible(false);
        viplibaodaoju.setVisible(false);
        viplibaowenzi.setVisible(false);
        // VIP进入动画结束

        // 创关礼包进入动画
        chuangguandiguang = new ActorImage(IMG_LIBAODIGUANG, -12, 250, 100, GameLayer.bottom);
        chuangguandiguang.setOrigin(chuangguandiguang.getWidth() / 2, chuangguandiguang.getHeight() / 2);
        chuangguandiguang.setScale(0.8f, 0.8f);
        GameAction.clean();
        GameAction.scaleTo(0.87f, 0.87f, 1f);
        GameAction.startAction(chuangguandiguang, true, -1);
        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(0.8f, 0.8f, 1f);
        GameAction.startAction(chuangguandiguang, true, -1);

        chuangguanlibao = new ActorImage(IMG_CHUANGGUANLIBAO, 40, 265, 100, GameLayer.bottom);
        chuangguanlibao.setOrigin(chuangguanlibao.getWidth() / 2, chuangguanlibao.getHeight() / 2);
        chuangguanlibao.setScale(0.8f, 0.8f);
        chuangguandaoju = new ActorImage(IMG_LIBAOCHLB, 30, 210, 100, GameLayer.bottom);
        chuangguandaoju.setOrigin(chuangguandaoju.getWidth() / 2, chuangguandaoju.getHeight() / 2);
        chuangguandaoju.setScale(0.8f, 0.8f);
        chuangguandaoju.setTouchable(Touchable.disabled);
        GameAction.clean();
        GameAction.moveTo(30, 195, 1.5f);
        GameAction.startAction(chuangguandaoju, true, -1);
        GameAction.clean();
        GameAction.delay(1.5f);
        GameAction.moveTo(30, 210, 1.5f);
        GameAction.startAction(chuangguandaoju, true, -1);
        chuangguanguangEff(65, 245);
        chuangguanwenzi = new ActorImage(IMG_LIBAOCHLBZI, -5, 260, 100, GameLayer.bottom);
        chuangguanwenzi.setOrigin(chuangguanwenzi.getWidth() / 2, chuangguanwenzi.getHeight() / 2);
        chuangguanwenzi.setScale(0.8f, 0.8f);
        chuangguanwenzi.setTouchable(Touchable.disabled);
        chuangguanParticle.setVisible(false);
        chuangguandiguang.setVisible(false);
        chuangguanlibao.setVisible(false);
        chuangguandaoju.setVisible(false);
        chuangguanwenzi.setVisible(false);

        // Creates the time-pack actors hidden. The tutorial check further down decides whether
        // they appear.
        addtimelibao();// 限时购买
        libaoguanParticle.setVisible(true);
        viplibaodiguang.setVisible(true);
        viplibao.setVisible(true);
        viplibaodaoju.setVisible(true);
        viplibaowenzi.setVisible(true);
        chuangguanParticle.setVisible(true);
        chuangguandiguang.setVisible(true);
        chuangguanlibao.setVisible(true);
        chuangguandaoju.setVisible(true);
        chuangguanwenzi.setVisible(true);
        // The time-limited pack shows only after teach_game4_魔法棒介绍. Its end notice also needs
        // daojishitime at 0 or below.
        if (Teach.teachIsComplete[Teach.teach_game4_魔法棒介绍] == 1) {//限时购买解锁
            timeguang.setVisible(true);
            timelibao.setVisible(true);
            timemaohao1.setVisible(true);
            timemaohao2.setVisible(true);
            if (MyGameCanvas.daojishitime <= 0) {
                timeEndInfoActorImage.setVisible(true);
            }
            TimeLibao.timeGroup.setVisible(true);
        }

        // 排行榜
        paihangbang = new ActorImage(IMG_PAIHANGBANG);
        paihangbang.setPosition(88, 721);
        GameStage.addActorByLayIndex(paihangbang, 100, GameLayer.bottom);

        // 奖励星星
        jianglixingxing = new ActorImage(IMG_XXTB, 247, 717, 100, GameLayer.bottom);
        jianglixingxing.setVisible(false);

        xingxinghongdian = new ActorImage(IMG_XIAODIAN, 286, 729, 100, GameLayer.bottom);
        xingxinghongdian.setOrigin(xingxinghongdian.getWidth() / 2, xingxinghongdian.getHeight() / 2);
        xingxinghongdian.setScale(0.7f, 0.7f);
        xingxinghongdian.setVisible(false);
        // 如果引导teach_bigMap_领取星星完成，显示领取星星
        if (Teach.teachIsComplete[Teach.teach_bigMap_领取星星] == 1) {
            jianglixingxing.setVisible(true);
            if (starGetItemUI.getNeedStarNum() <= 0) {
                xingxinghongdian.setVisible(true);
            }
        }

        GameAction.clean();
        GameAction.scaleTo(0.5f, 0.5f, 1f);
        GameAction.startAction(xingxinghongdian, true, -1);
        GameAction.clean();
        GameAction.delay(1f);
        GameAction.scaleTo(0.7f, 0.7f, 1f);
        GameAction.startAction(xingxinghongdian, true, -1);

        // Half-transparent backdrop for the star popup, kept hidden until the popup uses it.
        xingxingmenban = new ActorImage(IMG_MENGBAN, 0, 0, 100, GameLayer.bottom);
        xingxingmenban.setColor(xingxingmenban.getColor().r, xingxingmenban.getColor().g, xingxingmenban.getColor().b, 0.5f);
        xingxingmenban.setVisible(false);
        // 弹出框
        xinxintanchukuang = new ActorImage(IMG_XINGXINGDI);
        xinxintanchukuang.setPosition( 58, 173);
        xingxingGroup.addActor(xinxintanchukuang);
        xinxintanchukuang.setVisible(false);
        // 星星框框动画
        xingxingguang = new ActorImage(IMG_WINQUANT);
        xingxingguang.setPosition( 30, 155);
        xingxingGroup.addActor(xingxingguang);
        xingxingguang.setOrigin(xingxingguang.getWidth() / 2, xingxingguang.getHeight() / 2);
        xingxingguang.setScale(0.5f, 0.5f);
        xingxingguang.setVisible(false);
        // The claim and cancel buttons share position (195, 435), so only one of them is meant to
        // be visible at a time.
        xingxinglingqu = new ActorImageShear(IMG_LINGQU, 195, 435, 1);
        xingxinglingqu.addShear();
        xingxingGroup.addActor(xingxinglingqu);
        xingxinglingqu.setVisible(false);

        xingxingquxiao = new ActorImageShear(IMG_QUXIAO, 195, 435, 1);
        xingxingGroup.addActor(xingxingquxiao);
        xingxingquxiao.setVisible(false);

        // The group's origin is set to the dialog's centre so that tanchufangshi can scale the
        // popup around it.
        GameStage.addActorToMyStage(GameLayer.bottom, xingxingGroup);
        xingxingGroup.setOrigin(xinxintanchukuang.getWidth() / 2, xinxintanchukuang.getHeight() / 2);
        xingxingGroup.setVisible(false);


        // 关卡星星
        for (int i = 0; i < MyGameCanvas.guanka.length; i++) {
            mapStar[i] = new ActorSprite(IMG_MAPNIU0, IMG_MAPNIU1, IMG_ONEXING, IMG_TWOXING, IMG_THREEXING);
            int allStar = 0;
            for (int t = 0; t < MyGameCanvas.guankaxinxin[i].length; t++) {
                allStar += MyGameCanvas.guankaxinxin[i][t];
            }


            int opened = 0;
            if (MyGameCanvas.guanka[i] == 0) {
                opened = 0;
            } else {
                opened = 1;
            }
            if (allStar == 0) {
                setXingXingProp(mapStar[i], guankazb[i][0] - 13, guankazb[i][1] - 2290 - 19, allStar + opened);
            } else if (allStar == 1) {
                setXingXingProp(mapStar[i], guankazb[i][0] - 13, guankazb[i][1] - 2290 - 19, allStar + opened);
            } else if (allStar == 3) {
                setXingXingProp(mapStar[i], guankazb[i][0] - 13, guankazb[i][1] - 2290 - 19, allStar + opened);
            } else {
                setXingXingProp(mapStar[i], guankazb[i][0] - 13, guankazb[i][1] - 2290 - 19, allStar + opened);
            }
        }

        // On return from a game over, the VIP pack panel is opened once and the flag is cleared so
        // it does not open again.
        if (Gamefuhuo.isgameover) {
            Libaojiemian.drawviplibao();
            Gamefuhuo.isgameover = false;
        }
        mapbutton();

        libaobutton();
    }

    /*
     * 设置关卡数字的中心点并关闭触摸
     */
    public void addNumScl(int i) {
        guankanumber[i].setOrigin(guankanumber[i].getWidth() / 2, guankanumber[i].getHeight() / 2);
        guankanumber[i].setTouchable(Touchable.disabled);
    }

    ActorNum xuyaoxingxingnum;
    ActorNum buzuxingxingnum;

    /**
     * Creates two number actors per level, showing i + 1, at guankazb x + 14 and y - 2290 + 5. For
     * level 0 this is (286, 671). Both start hidden and are added to mapGroup so they scroll.
     * Layer and style come from the constants passed in.
     */
    public void initRankNum() {
        for (int i = 0; i < guankanumber.length; i++) {
            guankanumber[i] = new ActorNum( NUMBER_STYLE_31, i + 1, NUMBER_CENTER,
                    guankazb[i][0] + 14, guankazb[i][1] - 2290 + 5, 10000, GameLayer.max, false);
            guankanumber2[i] = new ActorNum( NUMBER_STYLE_31, i + 1, NUMBER_CENTER,
                    guankazb[i][0] + 14, guankazb[i][1] - 2290 + 5, 10000, GameLayer.max, false);
            guankanumber[i].setVisible(false);
            guankanumber2[i].setVisible(false);
            guankanumber2[i].setTouchable(Touchable.disabled);
            guankanumber[i].setTouchable(Touchable.disabled);
            mapGroup.addActor(guankanumber[i]);
            mapGroup.addActor(guankanumber2[i]);
        }
    }

    /**
     * j moves up with i, so j equals i whenever it is read and each level is visited once. State 1
     * shows the first number, state 2 the second, and state 0 hides both. Any other value leaves
     * visibility as it is, but that level still gets addNumScl.
     */
    public void addAllRankNum() {
        int j = 0;
        for (int i = 0; i < MyGameCanvas.guanka.length;) {
            if (MyGameCanvas.guanka[i] == 1) {
                addRankNum(i, 1);
            } else if (MyGameCanvas.guanka[i] == 2) {

                addRankNum(j, 2);
            } else if (MyGameCanvas.guanka[i] == 0) {

                addRankNum(i, 0);

            }
            j++;
            addNumScl(i);

            i = j;
        }
    }

    /*
     * 大地图中的关卡数字
     * index 0 无显示否则显示
     */
    public void addRankNum(int numindex, int index) {
        if (index == 0) {
            guankanumber[numindex].setVisible(false);
            guankanumber2[numindex].setVisible(false);
        } else if (index == 1) {
            guankanumber[numindex].setVisible(true);
            guankanumber2[numindex].setVisible(false);
        } else {
            guankanumber[numindex].setVisible(false);
            guankanumber2[numindex].setVisible(true);
        }
    }

    /**
     * Returning from a win that opened the next level starts that level's unlock animation and
     * sets isweikaiqi so run() delays clearing the flags. Then the current-level particle goes on
     * the first level whose state is 1. For level 0 that is (288, 679). If no level has state 1,
     * the particle is not placed.
     */
    public void initOpenRankMov() {
        if (Gamewin.isxiayiguan) {
            if (Gamewin.iskaiqi) {
                addNumMoveMov(guankanumber[xuanzeguanka2 + 1]);
                isweikaiqi = true;
            } else {
                isweikaiqi = false;
            }
        }

        for (int i = 0; i < MyGameCanvas.guanka.length; i++) {
            if (MyGameCanvas.guanka[i] == 1) {

                adddangqianguankaEff(guankazb[i][0] + 30 - 14, guankazb[i][1] - 2060 + 10 - 227);
              
                break;
            }
        }

    }

    /*
     * 下一关开启OK
     */
    public void addNumMoveMov(final ActorNum rankNum) {
        GameAction.clean();
        Action lAction = Actions.run(new Runnable() {
            @Override
            public void run() {
                rankNum.setVisible(true);
                rankNum.setPosition(guankazb[xuanzeguanka2 + 1][0] + 14, guankazb[xuanzeguanka2 + 1][1] - 2290 + 5 - 70);
            }
        });
        GameAction.addAction(lAction);
        Action jiesuoXiaoguo = Actions.run(new Runnable() {
            @Override
            public void run() {
                jiesuoEff( guankazb[xuanzeguanka2 + 1][0] + 14, guankazb[xuanzeguanka2 + 1][1] - 2290 + 5);

            }
        });
        GameAction.addAction(jiesuoXiaoguo);
        GameAction.delay(0.5f);
        Action jiesuoXiaoguo2 = Actions.run(new Runnable() {
            @Override
            public void run() {
                jiesuoEff2(guankazb[xuanzeguanka2 + 1][0] + 14, guankazb[xuanzeguanka2 + 1][1] - 2290 + 5);
            }
        });

        GameAction.addAction(jiesuoXiaoguo2);
        GameAction.moveTo(guankazb[xuanzeguanka2 + 1][0] + 14, guankazb[xuanzeguanka2 + 1][1] - 2290 + 5, 0.1f);
        Action jiesuoXiaoguo3 = Actions.run(new Runnable() {
            @Override
            public void run() {
                jiesuoEff(guankazb[xuanzeguanka2 + 1][0] + 14, guankazb[xuanzeguanka2 + 1][1] - 2290 + 5);
            }
        });
        GameAction.addAction(jiesuoXiaoguo3);

        GameAction.startAction(rankNum, true, 1);
    }


    /*
     * 礼包按钮
     */

    public void libaobutton() {
        viplibao.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_SHEZHILIBAO);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Libaojiemian.drawviplibao();
                super.touchUp(event, x, y, pointer, button);
            }
        });

        chuangguanlibao.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_SHEZHILIBAO);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Libaojiemian.drawchuangguanlibao();

                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /*
     * 领取星星获取道具
     */
    public void getItemForAllStar(int index) {
        System.out.println("getItemForAllStar  :" + index);
        switch (index) {
            case 0:
                MyGameCanvas.alldaojunum[6] += 2;
                MyGameCanvas.saveData.putInteger("alldaojunum6", MyGameCanvas.alldaojunum[6]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(6, 2);
                break;
            case 1:
                MyGameCanvas.alldaojunum[7] += 2;
                MyGameCanvas.saveData.putInteger("alldaojunum7", MyGameCanvas.alldaojunum[7]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(7, 2);
                break;
            case 2:
                
                MyGameCanvas.addAiXin(3);
                break;
            case 3:
                MyGameCanvas.alldaojunum[10] += 4;
                MyGameCanvas.saveData.putInteger("alldaojunum10", MyGameCanvas.alldaojunum[10]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(10, 4);
                break;
            case 4:
                MyGameCanvas.addAiXin(5);
                break;
            case 5:
                MyGameCanvas.alldaojunum[11] += 3;
                MyGameCanvas.saveData.putInteger("alldaojunum11", MyGameCanvas.alldaojunum[11]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(11, 3);

                break;
            case 6:
                MyGameCanvas.addAiXin(10);
                
                break;
            case 7:
                MyGameCanvas.alldaojunum[3] += 3;
                MyGameCanvas.saveData.putInteger("alldaojunum3", MyGameCanvas.alldaojunum[3]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(3, 3);
                break;
            case 8:
                MyGameCanvas.alldaojunum[10] += 6;
                MyGameCanvas.saveData.putInteger("alldaojunum10", MyGameCanvas.alldaojunum[10]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(10, 6);

                break;
            case 9:
                MyGameCanvas.alldaojunum[4] += 3;
                MyGameCanvas.saveData.putInteger("alldaojunum4", MyGameCanvas.alldaojunum[4]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(4, 3);

                break;
            case 10:
                
                MyGameCanvas.addAiXin(15);

                MyGameCanvas.saveData.flush();
                break;
            case 11:
                MyGameCanvas.alldaojunum[1] += 5;
                MyGameCanvas.saveData.putInteger("alldaojunum1", MyGameCanvas.alldaojunum[1]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(1, 5);

                break;
            case 12:
                MyGameCanvas.alldaojunum[4] += 5;
                MyGameCanvas.saveData.putInteger("alldaojunum4", MyGameCanvas.alldaojunum[4]);
                MyGameCanvas.saveData.flush();
                GamePlay.addGetItemInfo(4, 5);

                break;
            default:
                break;
        }

    }

    ActorImage closemusic;
    ActorImage xianwenzi;
    ActorImage jianglixingxing;

    public void mapbutton() {
        // The reward button stops map scrolling on touchDown and presses to 0.9. Its touchUp
        // restores the scale and opens the star reward UI. Returning true from touchDown makes
        // sure touchUp arrives.
        jianglixingxing.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ishuadong = false;
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                jianglixingxing.setOrigin(jianglixingxing.getWidth() / 2, jianglixingxing.getHeight() / 2);
                jianglixingxing.setScale(0.9f, 0.9f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                jianglixingxing.setScale(1f, 1f);
                starGetItemUI.addGetItemForStar();
                super.touchUp(event, x, y, pointer, button);
            }

        });
        for (int i = 0; i < MyGameCanvas.guanka.length; i++) {
            final int j = i;
            // Returning false from touchDown while the map is being dragged means the listener
            // does not track the touch, so no touchUp follows. On a still tap it returns true, and
            // only open levels play the click sound.
            mapStar[i].addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    boolean b;
                    if (isMoveScreen) {
                        b = false;
                    } else {
                        if (MyGameCanvas.guanka[j] != 0) {
                            GameOpen.sound.playSound(SOUND_BUTTON);
                        }
                        return true;
                    }
                    return b;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // The level states are read again from saveData before the check, so a change
                    // saved elsewhere since add_bigmap is used. An open level starts its begin
                    // panel if aixin is above 0 and opens the stamina pack otherwise. A locked
                    // level only updates xuanzeguanka2.
                    if (!isMoveScreen) {
                        xuanzeguanka2 = j;
                        for (int i = 0; i < MyGameCanvas.guanka.length; i++) {
                            MyGameCanvas.guanka[i] = MyGameCanvas.saveData.getInteger("guanka" + i);
                        }

                        if (MyGameCanvas.guanka[j] != 0) {

                            if (MyGameCanvas.aixin > 0) {

                                isdianjiguanka = true;
                                MyGameCanvas.isfirstbigmap = false;
                                viplibao.setVisible(true);
                                gameBegin.drawbegin(j);
                            } else {
                                shoptili.drawtililibao();
                                MyGameCanvas.isfirstbigmap = false;
                            }
                        }
                    }

                    super.touchUp(event, x, y, pointer, button);
                }

            });
        }
        // Toggles the side menu based on the saved istop: true means collapsed with every button
        // at y 721. touchDown plays a sound and scales the button up, and touchUp decides whether
        // to expand or collapse.
        mapssetbutton.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_SHEZHILIBAO);
                mapssetbutton.setOrigin(mapssetbutton.getWidth() / 2, mapssetbutton.getHeight() / 2);
                mapssetbutton.setScale(1.1f, 1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mapssetbutton.setScale(1f, 1f);
                MyGameCanvas.istop = MyGameCanvas.saveData.getBoolean("istop");

                if (MyGameCanvas.istop) {
                    // Expanding starts the clip from 0 so the frame is revealed from the top edge
                    // down, as setClip offsets y by 337 - bgClipH.
                    bgClipH = 0;
                    clipmenban.clearActions();
                    Action seclip = Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            clipmenban.setClip(0, 337 - bgClipH, 61, bgClipH);
                        }

                    });
                    Action addbgClipH = Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // Each frame this step moves bgClipH through 0, 150, 300 and then 337.
                            // At 300 the value is no longer below 187, so it is capped at 337
                            // rather than overshooting. Actions.repeat(RepeatAction.FOREVER) keeps the loop running
                            // until clearActions is called.
                            if (bgClipH < 187) {
                                bgClipH += 150;
                            } else
                                bgClipH = 337;
                        }

                    });
                    Action seandadd = Actions.sequence(seclip, addbgClipH);
                    clipmenban.addAction(Actions.repeat(RepeatAction.FOREVER, seandadd));
                    // Each button gets three moves. The first lands slightly low, the second moves
                    // 10 up, and the third settles. For mapguanyubutton: 721 to 426 in 0.1 s, then
                    // after 0.1 s to 416, then after 0.2 s to 423. All delays count from this tap
                    // because each action starts now. closemusic follows the music button at x
                    // 410.
                    GameAction.clean();
                    GameAction.moveTo(402, 426, 0.1f);
                    GameAction.startAction(mapguanyubutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.025f);
                    GameAction.moveTo(402, 500, 0.075f);
                    GameAction.startAction(maphelpbutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.05f);
                    GameAction.moveTo(402, 574, 0.05f);
                    GameAction.startAction(mapmusicbutton, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(410, 581, 0.05f);
                    GameAction.startAction(closemusic, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.075f);
                    GameAction.moveTo(402, 648, 0.025f);
                    GameAction.startAction(maptuichubutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.1f);
                    GameAction.moveTo(402, 416, 0.1f);
                    GameAction.startAction(mapguanyubutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.1f);
                    GameAction.moveTo(402, 490, 0.1f);
                    GameAction.startAction(maphelpbutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.1f);
                    GameAction.moveTo(402, 564, 0.1f);
                    GameAction.startAction(mapmusicbutton, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(410, 581, 0.1f);
                    GameAction.startAction(closemusic, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.1f);
                    GameAction.moveTo(402, 638, 0.1f);
                    GameAction.startAction(maptuichubutton, true, 1);

                    GameAction.clean();
                    GameAction.delay(0.2f);
                    GameAction.moveTo(402, 423, 0.1f);
                    GameAction.startAction(mapguanyubutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.2f);
                    GameAction.moveTo(402, 495, 0.1f);
                    GameAction.startAction(maphelpbutton, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.2f);
                    GameAction.moveTo(402, 569, 0.1f);
                    GameAction.startAction(mapmusicbutton, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(410, 576, 0.1f);
                    GameAction.startAction(closemusic, true, 1);
                    GameAction.clean();
                    GameAction.delay(0.2f);
                    GameAction.moveTo(402, 643, 0.1f);
                    GameAction.startAction(maptuichubutton, true, 1);
                    MyGameCanvas.istop = false;
                    MyGameCanvas.saveData.putBoolean("istop", MyGameCanvas.istop);
                    MyGameCanvas.saveData.flush();
                    System.err.println(mapguanyubutton.getX());
                    clipmenban.setVisible(true);
                } else {
                    // Collapsing shrinks the revealed height by 100 per frame. From 337 the clip
                    // shows 337, 237, 137, 37 and then 0. It keeps whatever bgClipH the last
                    // expand left.
                    Action seclip = Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            clipmenban.setClip(0, 337 - bgClipH, 61, bgClipH);

                        }
                    });
                    Action addbgClipH = Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (bgClipH > 100) {
                                bgClipH -= 100;
                            } else {
                                bgClipH = 0;
                            }
                        }
                    });

                    Action seandadd = Actions.sequence(seclip, addbgClipH);

                    clipmenban.clearActions();
                    clipmenban.addAction(Actions.repeat(RepeatAction.FOREVER, seandadd));

                    // The buttons slide back to y 721 with durations from 0.025 s for the exit
                    // button up to 0.1 s for the about button. istop is saved as true and the
                    // frame is hidden at once.
                    GameAction.clean();
                    GameAction.moveTo(405, 721, 0.025f);
                    GameAction.startAction(maptuichubutton, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(405, 721, 0.05f);
                    GameAction.startAction(mapmusicbutton, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(410, 721, 0.05f);
                    GameAction.startAction(closemusic, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(405, 721, 0.075f);
                    GameAction.startAction(maphelpbutton, true, 1);
                    GameAction.clean();
                    GameAction.moveTo(405, 721, 0.1f);
                    GameAction.startAction(mapguanyubutton, true, 1);

                    MyGameCanvas.istop = true;
                    MyGameCanvas.saveData.putBoolean("istop", MyGameCanvas.istop);
                    MyGameCanvas.saveData.flush();
                    clipmenban.setVisible(false);

                }

                super.touchUp(event, x, y, pointer, button);
            }
        });

        mapguanyubutton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                mapguanyubutton.setOrigin(mapguanyubutton.getWidth() / 2, mapguanyubutton.getHeight() / 2);
                mapguanyubutton.setScale(1.1f, 1.1f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mapguanyubutton.setScale(1f, 1f);
                addAbout();
                super.touchUp(event, x, y, pointer, button);
            }

        });
        // Opening help also saves istop as true, then shows help from page 0.
        maphelpbutton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                maphelpbutton.setOrigin(maphelpbutton.getWidth() / 2, maphelpbutton.getHeight() / 2);
                maphelpbutton.setScale(1.1f, 1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyGameCanvas.istop = true;
                MyGameCanvas.saveData.putBoolean("istop", MyGameCanvas.istop);
                MyGameCanvas.saveData.flush();
                MyGameCanvas.isfirstbigmap = false;

                help.helpIndex = 0;
                help.drawhelp();
                super.touchUp(event, x, y, pointer, button);
            }

        });
        mapjinengbutton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                mapjinengbutton.setScale(1.1f, 1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mapjinengbutton.setScale(1.0f, 1.0f);
                System.out.println("123123123123");

                skillUi.initSkillUI();
                skillUi.addSkillUI();
                MyGameCanvas.isfirstbigmap = false;
                super.touchUp(event, x, y, pointer, button);
            }

        });
        // When music and sound are both off, a tap turns both on. In every other case, including
        // just one being on, a tap turns both off. The overlay follows the result, and both
        // setters pass the new values to the sound object.
        mapmusicbutton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_BUTTON);
                mapmusicbutton.setOrigin(mapmusicbutton.getWidth() / 2, mapmusicbutton.getHeight() / 2);
                mapmusicbutton.setScale(1.1f, 1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mapmusicbutton.setScale(1f, 1f);
                if (!GameOpen.sound.isMusicOpen && !GameOpen.sound.isSoundOpen) {
                    GameOpen.sound.isMusicOpen = true;
                    GameOpen.sound.isSoundOpen = true;
                    closemusic.setVisible(false);
                } else {
                    GameOpen.sound.isMusicOpen = false;
                    GameOpen.sound.isSoundOpen = false;
                    closemusic.setVisible(true);
                }

                GameOpen.sound.setMusicOpen(GameOpen.sound.isMusicOpen);
                GameOpen.sound.setSoundOpen(GameOpen.sound.isSoundOpen);
                MyGameCanvas.isfirstbigmap = false;
                super.touchUp(event, x, y, pointer, button);
            }

        });
        // Presses to 1.1 with the sound on touchDown and returns to scale 1 on touchUp.
        mapshopbutton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                mapshopbutton.setScale(1.1f, 1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                mapshopbutton.setScale(1.0f, 1.0f);

                MyGameCanvas.isfirstbigmap = false;
                
                // The first tap after start only sets isAddLibao and resets the two gift-hint teach steps.
                // Later taps open the shop. isAddLibao is static and is not saved.
                if(!isAddLibao){
                	
                	isAddLibao = true;
                	Teach.teachIsComplete[Teach.teach_bigMap_闯关礼包提示] = 0;
                      Teach.teachIsComplete[Teach.teach_bigMap_VIP礼包提示] = 0;
                	
                	
                }else 
                {                

                GameShop.itemIndex = 0;
                GameShop.drawshop();
                
                }
                super.touchUp(event, x, y, pointer, button);
            }

        });

        // The game time is updated before GameMain.myMessage.exit() is asked to close the game.
        maptuichubutton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                maptuichubutton.setOrigin(maptuichubutton.getWidth() / 2, maptuichubutton.getHeight() / 2);
                maptuichubutton.setScale(1.1f, 1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                maptuichubutton.setScale(1f, 1f);
                Time.updataGameTime();
                GameMain.myMessage.exit();
                super.touchUp(event, x, y, pointer, button);
            }

        });
        // Saves istop as true before opening the lucky wheel.
        bigmapxiaozhuanpan.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MyGameCanvas.istop = true;
                MyGameCanvas.saveData.putBoolean("istop", MyGameCanvas.istop);
                MyGameCanvas.saveData.flush();

                ChouJiang.choujiang();
                MyGameCanvas.isfirstbigmap = false;
                super.touchUp(event, x, y, pointer, button);
            }

        });
        jihuojineng.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_OPENORCLOSE);
                
                jihuojineng.setScale(1.1f, 1.1f);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                jihuojineng.setScale(1f, 1f);
                Libaojiemian.drawshenji();
                super.touchUp(event, x, y, pointer, button);
            }

        });
        // Builds the ranking data from the player's total score and name, then creates the list
        // and draws the panel, in that order.
        paihangbang.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                RankListData.init(MyGameCanvas.zongfenshu, MyGameCanvas.rolenameString);
                RankListData.createRankList();
                paihang.drawpaihang();
                super.touchUp(event, x, y, pointer, button);
            }

        });

    }

    /**
     * Same collapse as the settings listener, without the sound and without reading istop. On a
     * fresh instance bgClipH is 0, so the clip stays closed. Called from init() so every visit
     * starts collapsed, with istop saved as true.
     */
    public void setupClose() {

        Action seclip = Actions.run(new Runnable() {
            @Override
            public void run() {
                clipmenban.setClip(0, 337 - bgClipH, 61, bgClipH);

            }
        });
        Action addbgClipH = Actions.run(new Runnable() {
            @Override
            public void run() {
                if (bgClipH > 100) {
                    bgClipH -= 100;
                } else {
                    bgClipH = 0;
                }
            }
        });
        Action seandadd = Actions.sequence(seclip, addbgClipH);
        clipmenban.clearActions();

        clipmenban.addAction(Actions.repeat(RepeatAction.FOREVER, seandadd));

        GameAction.clean();
        GameAction.moveTo(405, 721, 0.025f);
        GameAction.startAction(maptuichubutton, true, 1);
        GameAction.clean();
        GameAction.moveTo(405, 721, 0.05f);
        GameAction.startAction(mapmusicbutton, true, 1);
        GameAction.clean();
        GameAction.moveTo(410, 721, 0.05f);
        GameAction.startAction(closemusic, true, 1);
        GameAction.clean();
        GameAction.moveTo(405, 721, 0.075f);
        GameAction.startAction(maphelpbutton, true, 1);
        GameAction.clean();
        GameAction.moveTo(405, 721, 0.1f);
        GameAction.startAction(mapguanyubutton, true, 1);

        MyGameCanvas.istop = true;
        MyGameCanvas.saveData.putBoolean("istop", MyGameCanvas.istop);
        MyGameCanvas.saveData.flush();
        clipmenban.setVisible(false);
    }

    /**
     * Called from run() only in ST_BIGMAP. The star glow rotates 2 degrees per frame while
     * isxingxing is set.
     */
    public void running() {
        xiaozhuanpansudu += 5;
        if (isxingxing) {
            xingxingguangsudu += 2;
            xingxingguang.setRotation(xingxingguangsudu);
        }
    }

    /**
     * Hides the star popup and its backdrop but keeps them. The null checks cover calls made after
     * GameBigMapRemove has set xingxingGroup to null.
     */
    public void xingxingremove() {
        if (xingxingGroup != null) {
            xingxingGroup .setVisible(false);
        }
        if (xingxingmenban != null) {
            xingxingmenban.setVisible(false);
        }
    }

    /*
     * Takes down the map's own tutorial elements: its star panel (built hidden in add_bigmap, the
     * layout the star tutorial shows) and that panel's number fields, so none of it shows under a
     * tutorial's follow-up.
     */
    public void removeTeach() {
        isxingxing = false;
        xingxingremove();
        GameStage.removeMoreActor(xuyaoxingxingnum, buzuxingxingnum, jianglichenghao, jianglidaojushu);
    }

    /*
     * After the activate-advanced tutorial: the skill icon it shows at (206, 410) glides down onto
     * the activate-skill button and is removed there. Teach.endTeach then opens the activate panel
     * and shows the button.
     */
    public void jihuogaojiliubiao() {
        flyTeachIcon(IMG_MAPJINNEG, jihuojineng);
    }

    /*
     * After the claim-stars hint: the star icon it shows at (206, 410) flies down onto the
     * star-reward button and is removed there. Teach.endTeach then shows the button, and the
     * star-claim tutorial follows.
     */
    public void lingquxingxingshuiguo() {
        flyTeachIcon(IMG_XXTB, jianglixingxing);
    }

    /* The tutorial's icon glides from where the tutorial showed it onto the map button, and goes. */
    void flyTeachIcon(int img, ActorImage button) {
        ActorImage icon = new ActorImage(img);
        icon.setPosition(206, 410);
        icon.setTouchable(Touchable.disabled);
        GameStage.addActorToMyStage(GameLayer.max, icon);
        // The target is the button's position when this is called. Touch is disabled so the moving
        // icon does not catch taps, and removeActor detaches it once it arrives after 0.5 s.
        icon.addAction(Actions.sequence(Actions.moveTo(button.getX(), button.getY(), 0.5f), Actions.removeActor()));
    }

    /**
     * Static and clears only the stage layers. Unlike GameBigMapRemove, it leaves this instance's
     * fields and particles set.
     */
    public static void remove() {
        GameStage.clearAllLayers();
    }

    /**
     * Lifting the finger ends a drag, so the next tap on a level star is accepted.
     */
    @Override
    public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {

        isMoveScreen = false;
        return super.gTouchUp(screenX, screenY, pointer, button);
    }

    /**
     * Picks the stronger axis, and that axis must exceed 10 in size. Velocity (30, -5) gives
     * DIR_RIGHT. Velocity (5, 8) is vertical but under 10, so the direction stays -1.
     */
    @Override
    public boolean gFling(float velocityX, float velocityY, int button) {
        isMoveScreen = true;
        curHuaPinDir = -1;

        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 10) {
                curHuaPinDir = DIR_RIGHT;
            }

            if (velocityX < -10) {
                curHuaPinDir = DIR_LEFT;
            }
        } else {
            if (velocityY > 10) {
                curHuaPinDir = DIR_DOWN;
            }

            if (velocityY < -10) {
                curHuaPinDir = DIR_UP;
            }
        }

        return super.gFling(velocityX, velocityY, button);
    }

    /**
     * Only vertical movement above 5 pixels counts. The cast applies before the doubling: deltaY
     * 7.6 gives Speed (int) 7.6 * 2 = 14. A deltaY from -5 to 5 leaves Speed and the direction
     * unchanged.
     */
    @Override
    public boolean gPan(float x, float y, float deltaX, float deltaY) {
        isMoveScreen = true;
        if (deltaY > 5) {
            curHuaPinDir = DIR_UP;
            Speed = (int) deltaY * 2;
            isPan = false;
        }

        if (deltaY < -5) {
            curHuaPinDir = DIR_DOWN;
            Speed = (int) deltaY * 2;
            isPan = false;

        }

        return super.gPan(x, y, deltaX, deltaY);
    }

    /**
     * Speed moves 2 toward zero on each call. The y position is clamped to 0 to 2290 before Speed
     * is added. With Speed 14 and y 2285, Speed becomes 12 and y 2297, and the next call clamps y
     * to 2290 and sets Speed to 0.
     */
    public void runTouchMove() {
        if (mapGroup != null) {
            if (Speed > 0 && Speed != 0) {
                Speed -= 2;
            }
            if (Speed < 0 && Speed != 0) {
                Speed += 2;
            }

            // 判断上下边界滑动。
            if (mapGroup.getY() > 2290) {
                mapGroup.setPosition(mapGroup.getX(), 2290);
                Speed = 0;
            }
            if (mapGroup.getY() < 0) {
                mapGroup.setPosition(mapGroup.getX(), 0);
                Speed = 0;
            }
            mapGroup.setPosition(mapGroup.getX(), mapGroup.getY() + Speed);
        }

    }

    /*
     * 框框动画
     */
    public static void tanchufangshi(final Group group) {
        group.setScale(0.7f, 0.7f);
        GameAction.clean();
        GameAction.scaleTo(1.1f, 1.1f, 0.1f);
        GameAction.startAction(group, true, 1);
        GameAction.clean();
        GameAction.delay(0.1f);
        GameAction.scaleTo(0.95f, 0.95f, 0.06f);
        GameAction.startAction(group, true, 1);
        GameAction.clean();
        GameAction.delay(0.16f);
        GameAction.scaleTo(1.0f, 1.0f, 0.03f);
        GameAction.startAction(group, true, 1);
        GameAction.clean();
        GameAction.delay(0.19f);
        GameAction.scaleTo(1.05f, 1.05f, 0.03f);
        GameAction.startAction(group, true, 1);
        GameAction.clean();
        GameAction.delay(0.22f);
        GameAction.scaleTo(1.0f, 1.0f, 0.04f);
        GameAction.startAction(group, true, 1);
    }

    /**
     * Each group is taken off the bottom layer, emptied, detached and set to null. Then the
     * particles, the buttons and both parts of the time pack are removed. Setting fields to null
     * lets the null-checked helpers skip them on a repeated call.
     */
    public void GameBigMapRemove() {

        if (zhuanpanGroup != null) {
            GameStage.removeActor(GameLayer.bottom, zhuanpanGroup);
            zhuanpanGroup.clear();
            zhuanpanGroup.remove();
            zhuanpanGroup = null;
        }
        if (xingxingGroup != null) {
            GameStage.removeActor(GameLayer.bottom, xingxingGroup);
            xingxingGroup.clear();
            xingxingGroup.remove();
            xingxingGroup.clearActions();
            xingxingGroup = null;
        }
        if (mapGroup != null) {
            GameStage.removeActor(GameLayer.bottom, mapGroup);
            mapGroup.clear();
            mapGroup.remove();
            mapGroup = null;
        }

        removeBigMapPartical();
        removeBigMapButton();
        addtimeremove();
        TimeLibao.xianshitimeremove();
    }

    /**
     * 删除控件
     * @param actor
     */
    public static void removeActor(GameLayer lay, GameInterface actor) {
        GameStage.removeActor(lay, actor);
        actor.clear();
        actor.remove();
        actor.clearActions();
    }

    /*
     * 删除按钮
     */
    public void removeBigMapButton() {

        if (clipmenban != null) {
            removeActor(GameLayer.bottom, clipmenban);
        }
        if (mapssetbutton != null) {
            removeActor(GameLayer.bottom, mapssetbutton);
        }

        if (mapguanyubutton != null) {
            removeActor(GameLayer.bottom, mapguanyubutton);
        }
        if (maphelpbutton != null) {
            removeActor(GameLayer.bottom, maphelpbutton);
        }
        if (mapjinengbutton != null) {
            removeActor(GameLayer.bottom, mapjinengbutton);
        }
        if (mapmusicbutton != null) {
            removeActor(GameLayer.bottom, mapmusicbutton);
        }
        if (mapshopbutton != null) {
            removeActor(GameLayer.bottom, mapshopbutton);
        }

        if (paihangbang != null) {
            removeActor(GameLayer.bottom, paihangbang);
        }

        if (xianwenzi != null) {
            removeActor(GameLayer.bottom, xianwenzi);
        }
        if (maptuichubutton != null) {
            removeActor(GameLayer.bottom, maptuichubutton);
        }
        if (jihuojineng != null) {
            removeActor(GameLayer.bottom, jihuojineng);
        }
        if (viplibao != null) {
            removeActor(GameLayer.bottom, viplibao);
        }
        if (chuangguanlibao != null) {
            removeActor(GameLayer.bottom, chuangguanlibao);
        }
        if (xiaozhuanpanfell != null) {
            removeActor(GameLayer.bottom, xiaozhuanpanfell);
        }
        if (viplibaodiguang != null) {
            removeActor(GameLayer.bottom, viplibaodiguang);

        }
        if (viplibaowenzi != null) {
            removeActor(GameLayer.bottom, viplibaowenzi);

        }
        if (viplibaodaoju != null) {
            removeActor(GameLayer.bottom, viplibaodaoju);
        }
        if (chuangguandiguang != null) {
            removeActor(GameLayer.bottom, chuangguandiguang);

        }
        if (chuangguanwenzi != null) {
            removeActor(GameLayer.bottom, chuangguanwenzi);

        }
        if (chuangguandaoju != null) {
            removeActor(GameLayer.bottom, chuangguandaoju);
        }

        if (bigmapxiaozhuanpan != null) {
            removeActor(GameLayer.bottom, bigmapxiaozhuanpan);
        }
        if (jianglixingxing != null) {
            removeActor(GameLayer.bottom, jianglixingxing);
        }

        if (xingxinghongdian != null) {
            removeActor(GameLayer.bottom, xingxinghongdian);
        }

        if (ditulow != null) {
            removeActor(GameLayer.bottom, ditulow);
        }
        if (ditutop != null) {
            removeActor(GameLayer.bottom, ditutop);
        }
    }

    /*
     * 删除效果
     */
    public void removeBigMapPartical() {

        if (zhaozepaopao != null) {
            GameStage.removeActor(GameLayer.bottom, zhaozepaopao);
            zhaozepaopao = null;
        }
        if (zhaozepaopao1 != null) {
            GameStage.removeActor(GameLayer.bottom, zhaozepaopao1);
            zhaozepaopao1 = null;
        }
        if (dangqianguanka != null) {
            GameStage.removeActor(GameLayer.bottom, dangqianguanka);
            dangqianguanka = null;
        }
        if (shuibowen != null) {
            GameStage.removeActor(GameLayer.bottom, shuibowen);
            shuibowen = null;
        }
        if (shuibowen2 != null) {
            GameStage.removeActor(GameLayer.bottom, shuibowen2);
            shuibowen2 = null;
        }

        if (jiesuoParticle != null) {
            GameStage.removeActor(GameLayer.ui, jiesuoParticle);
            jiesuoParticle = null;

        }
        if (jiesuoParticle2 != null) {
            GameStage.removeActor(GameLayer.ui, jiesuoParticle2);
            jiesuoParticle2 = null;
        }
        if (libaoguanParticle != null) {
            GameStage.removeActor(GameLayer.bottom, libaoguanParticle);
            libaoguanParticle = null;
        }
        if (chuangguanParticle != null) {
            GameStage.removeActor(GameLayer.bottom, chuangguanParticle);
            chuangguanParticle = null;
        }
        if (chongziParticle != null) {
            GameStage.removeActor(GameLayer.bottom, chongziParticle);
            chongziParticle = null;
        }
        if (xueParticle != null) {
            GameStage.removeActor(GameLayer.bottom, xueParticle);
            xueParticle = null;
        }
        if (youlingpartical != null) {
            GameStage.removeActor(GameLayer.bottom, youlingpartical);
            youlingpartical = null;
        }
        if (youlingpartical1 != null) {
            GameStage.removeActor(GameLayer.bottom, youlingpartical1);
            youlingpartical1 = null;
        }
        if (youlingpartical2 != null) {
            GameStage.removeActor(GameLayer.bottom, youlingpartical2);
            youlingpartical2 = null;
        }
        if (shuyeParticle != null) {
            GameStage.removeActor(GameLayer.bottom, shuyeParticle);
            shuyeParticle = null;
        }
        if (chongziParticle2 != null) {
            GameStage.removeActor(GameLayer.bottom, chongziParticle2);
            chongziParticle2 = null;
        }
        if (chongziParticle3 != null) {
            GameStage.removeActor(GameLayer.bottom, chongziParticle3);
            chongziParticle3 = null;
        }
        if (chongziParticle4 != null) {
            GameStage.removeActor(GameLayer.bottom, chongziParticle4);
            chongziParticle4 = null;
        }

    }

    /*
     * 创建效果
     */
    public void initParticalEff() {
        zhaozepaopao = new GameParticleGroup(DATAPARTICAL_ZHAOZEPAOPAO);
        scroll.addScroll(zhaozepaopao);
        zhaozepaopao.setTouchable(Touchable.disabled);
        zhaozepaopao1 = new GameParticleGroup(DATAPARTICAL_ZHAOZEPAOPAO);
        scroll.addScroll(zhaozepaopao1);
        zhaozepaopao1.setTouchable(Touchable.disabled);
        shuibowen = new GameParticleGroup(DATAPARTICAL_SHUIBOWEN);
        scroll.addScroll(shuibowen);
        shuibowen.setTouchable(Touchable.disabled);
        shuibowen2 = new GameParticleGroup(DATAPARTICAL_SHUIBOWEN);
        scroll.addScroll(shuibowen2);
        shuibowen2.setTouchable(Touchable.disabled);
        jiesuoParticle = new GameParticle(DATAPARTICAL_PARTICLEJS);
        scroll.addScroll(jiesuoParticle);
        jiesuoParticle.setTouchable(Touchable.disabled);
        jiesuoParticle2 = new GameParticle(DATAPARTICAL_PARTICLEJSBU2);
        scroll.addScroll(jiesuoParticle2);
        jiesuoParticle2.setTouchable(Touchable.disabled);
        libaoguanParticle = new GameParticle(DATAPARTICAL_PARTICLELIBAOGUANG);
        GameStage.addActorByLayIndex(libaoguanParticle, 200, GameLayer.bottom);
        libaoguanParticle.setTouchable(Touchable.disabled);
        chuangguanParticle = new GameParticle(DATAPARTICAL_PARTICLELIBAOGUANG);
        GameStage.addActorByLayIndex(chuangguanParticle, 200, GameLayer.bottom);
        chuangguanParticle.setTouchable(Touchable.disabled);
        chongziParticle = new GameParticleGroup(DATAPARTICAL_ZHUANGSHIWU4);
        scroll.addScroll(chongziParticle);
        chongziParticle.setTouchable(Touchable.disabled);
        xueParticle = new GameParticleGroup(DATAPARTICAL_PARTICLEDIDUSHANGXIAYU);
        scroll.addScroll(  xueParticle);
        xueParticle.setTouchable(Touchable.disabled);
        youlingpartical = new GameParticleGroup(DATAPARTICAL_PARTICLE);
        scroll.addScroll(youlingpartical);
        youlingpartical.setTouchable(Touchable.disabled);
        youlingpartical1 = new GameParticleGroup(DATAPARTICAL_PARTICLE);
        scroll.addScroll(youlingpartical1);
        youlingpartical1.setTouchable(Touchable.disabled);
        youlingpartical2 = new GameParticleGroup(DATAPARTICAL_PARTICLE);
        scroll.addScroll(youlingpartical2);
        youlingpartical2.setTouchable(Touchable.disabled);
        shuyeParticle = new GameParticleGroup(DATAPARTICAL_PARTICLEDITUSHUYE);
        scroll.addScroll(shuyeParticle);
        shuyeParticle.setTouchable(Touchable.disabled);
        chongziParticle2 = new GameParticleGroup(DATAPARTICAL_ZHUANGSHIWU4);
        scroll.addScroll(   chongziParticle2);
        chongziParticle2.setTouchable(Touchable.disabled);
        chongziParticle3 = new GameParticleGroup(DATAPARTICAL_ZHUANGSHIWU4);
        scroll.addScroll(    chongziParticle3);
        chongziParticle3.setTouchable(Touchable.disabled);
        chongziParticle4 = new GameParticleGroup(DATAPARTICAL_ZHUANGSHIWU4);
        scroll.addScroll(  chongziParticle4);
        chongziParticle4.setTouchable(Touchable.disabled);

        dangqianguanka = new GameParticleGroup(DATAPARTICAL_DANGQIANGUANKA);
        scroll.addScroll(dangqianguanka);
        dangqianguanka.setTouchable(Touchable.disabled);

    }

    /**
     * These start the effect at the given point, while the map effects below move the whole actor
     * and start at (0, 0).
     */
    public void libaoguangEff(float x, float y) {
        libaoguanParticle.start(x, y);
    }

    public void chuangguanguangEff(float x, float y) {
        chuangguanParticle.start(x, y);
    }

    public static void jiesuoEff(float x, float y) {
        jiesuoParticle.start(x, y);
    }

    public static void jiesuoEff2(float x, float y) {
        jiesuoParticle2.start(x, y);
    }

    /**
     * Sets the actor's position and starts it at (0, 0), so its position is what places it on the
     * map.
     */
    public void addzhaozepaopaoEff(float x, float y) {
        zhaozepaopao.setPosition(x, y);
        zhaozepaopao.start(0, 0);
    }

    public void addzhaozepaopaoEff1(float x, float y) {
        zhaozepaopao1.setPosition(x, y);
        zhaozepaopao1.start(0, 0);
    }

    public void adddangqianguankaEff(float x, float y) {
        dangqianguanka.setPosition(x, y);
        dangqianguanka.start(0, 0);
    }

    /**
     * Static so that other classes can stop the current-level marker. It must run before
     * removeBigMapPartical sets the field to null.
     */
    public static void stopDangqianguankaEff() {
        dangqianguanka.clearActions();
        dangqianguanka.stop();
    }

    public void addshuibowenEff(float x, float y) {
        shuibowen.setPosition(x, y);
        shuibowen.start(0, 0);
    }

    public void addshuibowenEff2(float x, float y) {
        shuibowen2.setPosition(x, y);
        shuibowen2.start(0, 0);
    }

    public void chongziEff(float x, float y) {
        chongziParticle.setPosition(x, y);
        chongziParticle.start(0, 0);
    }

    public void chongziEff2(float x, float y) {
        chongziParticle2.setPosition(x, y);
        chongziParticle2.start(0, 0);
    }

    public void chongziEff3(float x, float y) {
        chongziParticle3.setPosition(x, y);
        chongziParticle3.start(0, 0);
    }

    public void chongziEff4(float x, float y) {
        chongziParticle4.setPosition(x, y);
        chongziParticle4.start(0, 0);
    }

    public void xueEff(float x, float y) {
        xueParticle.setPosition(x, y);
        xueParticle.start(0, 0);
    }

    public void youlingEff(float x, float y) {
        youlingpartical .setPosition(x, y);
        youlingpartical .start(0, 0);
    }

    public void youlingEff1(float x, float y) {
        youlingpartical1.setPosition(x, y);
        youlingpartical1.start(0, 0);
    }

    public void youlingEff2(float x, float y) {
        youlingpartical2 .setPosition(x, y);
        youlingpartical2 .start(0, 0);
    }

    public void shuyeEff(float x, float y) {
        shuyeParticle .setPosition(x, y);
        shuyeParticle .start(0, 0);
    }

    /**
     * Moves six of the effects by the same offset: the first two insect effects, the rain, the
     * first ghost, the leaves and the current-level marker.
     */
    public void particalRun(float x, float y) {
        chongziParticle.setPosition(chongziParticle.getX() + x, chongziParticle.getY() + y);
        chongziParticle2.setPosition(chongziParticle2.getX() + x, chongziParticle2.getY() + y);
        xueParticle.setPosition(xueParticle.getX() + x, xueParticle.getY() + y);
        youlingpartical .setPosition(youlingpartical .getX() + x, youlingpartical.getY() + y);
        shuyeParticle.setPosition(shuyeParticle.getX() + x, shuyeParticle.getY() + y);
        dangqianguanka.setPosition(dangqianguanka.getX() + x, dangqianguanka.getY() + y);
    }



    /*
     * 移动到当前排名处
     * 目前是移动到当前要消灭的关卡
     */
    boolean isMoveCurRankPos;
    /**
     * Only when curRank is still 0, the loop has no break, so the last level with state 1 wins.
     * States [2, 2, 1, 0, ...] give curRank 2. If no level has state 1, curRank stays 0.
     */
    public void initMoveCurRankData()
    {
        isMoveCurRankPos = true;

        //当前关卡ID
        if (GamePlay.curRank == 0)
        {
            for(int i = 0; i < MyGameCanvas.guanka.length; i++)
            {
                if(MyGameCanvas.guanka[i] == 1)
                {
                    GamePlay.curRank = i;
                }
            }
            return;
        }

    }

    /**
     * Scrolls the map up 30 pixels per frame until the current level's area is in view, then
     * clears the flag so the user can scroll freely.
     */
    public void moveCurRankRun()
    {
        if (!isMoveCurRankPos)  return;
        int curRankX = guankazb[GamePlay.curRank][0];
        int curRankY = guankazb[GamePlay.curRank][1] - 2290;


        // Target: the level's map y minus 800. Levels 18 and up use a fixed anchor level per block
        // of 18 (31, 44, 60, 77), so the view lands in the same place for every level in that
        // block.
        int y1 = curRankY - 800;

        //关卡对应地图ID
        int mapID = GamePlay.curRank / 18;

        switch(mapID)
        {
            case 0:
                y1 = curRankY - 800;
                break;
            case 1:
                y1 = guankazb[31][1] - 2290 - 800;
                break;
            case 2:
                y1 = guankazb[44][1] - 2290 - 800;
                break;
            case 3:
                y1 = guankazb[60][1] - 2290 - 800;
                break;
            case 4:
                y1 = guankazb[77][1] - 2290 - 800;
                break;
        }

        if( mapGroup == null ||
                scroll == null)  return;

        //已经到顶
        if (scroll.scrollGroup.getY() > 2290)
        {
            isMoveCurRankPos = false;
        }
        //已经到第一关
        else if (Math.abs(y1) < 400)
        {
            isMoveCurRankPos = false;
        }
        //已经到最后一关
        else if (Math.abs(y1) > 2800)
        {
            isMoveCurRankPos = false;
        }
        //正在滚动地图
        else
        {
            // For curRank 20, y1 is 2024 - 2290 - 800 = -1066 and rang1 is 666. The group then
            // moves 0, 30, up to 690, which is still below 696, so it goes to 720 and stops.
            int rang1 = Math.abs(y1) - 400;

            if (scroll.scrollGroup.getY()  <  rang1 + 30)
            {
                scroll.scrollGroup.setPosition(0, scroll.scrollGroup.getY() + 30);
            }
            else
            {
                isMoveCurRankPos = false;
            }

        }

    }

    public void addVipGift() {
        // Shows the gift buttons only after teach_bigMap_倒计时. The time-pack actors must already exist
        // from addtimelibao.
        if (Teach.teachIsComplete[Teach.teach_bigMap_倒计时] == 1) {
            libaoguanParticle.setVisible(true);
            viplibaodiguang.setVisible(true);
            viplibao.setVisible(true);
            viplibaodaoju.setVisible(true);
            viplibaowenzi.setVisible(true);
            chuangguanParticle.setVisible(true);
            chuangguandiguang.setVisible(true);
            chuangguanlibao.setVisible(true);
            chuangguandaoju.setVisible(true);
            chuangguanwenzi.setVisible(true);
            timeguang.setVisible(true);
            timelibao.setVisible(true);
            timemaohao1.setVisible(true);
            timemaohao2.setVisible(true);
            if (MyGameCanvas.daojishitime <= 0) {
                timeEndInfoActorImage.setVisible(true);
            }
            // Also shows the countdown background and the hour, minute and second numbers. These
            // live on Timelibao, and the last three are static fields there.
            TimeLibao.timeBgActorImage.setVisible(true);
            Timelibao.shousenum.setVisible(true);
            Timelibao.sminutenum.setVisible(true);
            Timelibao.smiaonum.setVisible(true);
        }
    }

    ActorImage aboutBGActorImage;
    ActorImage aboutExitActorImage;
    /**
     * Opens the about panel on the ui layer at index 999 so it covers the map.
     */
    public void addAbout() {
        //  about bg Image
        aboutBGActorImage = new ActorImage(IMG_GUANYU);
        // Centres the panel on the screen.
        final float X = (SCREEN_WIDTH - aboutBGActorImage.getWidth()) / 2;
        final float Y = (SCREEN_HEIGHT - aboutBGActorImage.getHeight()) / 2;
        aboutBGActorImage.setPosition(X, Y);
        GameStage.addActorByLayIndex(aboutBGActorImage, 999, GameLayer.ui);

        //  Exit button
        aboutExitActorImage = new ActorImage(IMG_RETUN1);
        // Places the close button 30 pixels inside the panel's right edge and 15 below its bottom
        // edge.
        aboutExitActorImage.setPosition( X + aboutBGActorImage.getWidth() - 30, Y - 15);
        GameStage.addActorByLayIndex(aboutExitActorImage , 999, GameLayer.ui);
        aboutExitActorImage.setOrigin(aboutExitActorImage.getWidth() / 2, aboutExitActorImage.getHeight() / 2);
        // A plain InputListener sends touchUp only when touchDown returns true, so the true here
        // is what lets the close button work.
        aboutExitActorImage.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                aboutExitActorImage.setScale(0.95f);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                aboutExitActorImage.setScale(1f);
                removeAbout();
                super.touchUp(event, x, y, pointer, button);
            }
        });
    }

    /**
     * Removes both actors and sets the fields to null. addAbout creates new ones each time the
     * about button is tapped.
     */
    public void removeAbout() {
        GameStage.removeActor(aboutBGActorImage);
        GameStage.removeActor(aboutExitActorImage);

        aboutExitActorImage = null;
        aboutBGActorImage = null;
    }
}
