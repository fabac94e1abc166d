/*
 * Runs a prize-wheel screen. It builds the wheel and result-popup actors, spins the wheel toward a
 * randomly chosen sector, pays out and saves the prize, and tracks the cooldown before the next
 * free spin. initchoujiang must run before choujiang, which places everything on the top layer and
 * wires the touch handlers through choujbutton. A tap on the pointer picks a target angle and sets
 * ischoujiang. Repeated calls to running then advance the rotation, and when the wheel settles,
 * jiangli grants the prize and choujiangtanchu bounces the popup open. The static
 * choujiangCDTimeRun counts MyGameCanvas.timenum down; running makes the spin free once it hits
 * zero.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.GameRandom;

/** * 抽奖转盘界面 *
 */
public class GameChoujiang implements GameConstant {


    /*
     * 抽奖界面图片
     * */
    ActorImage choujiangmenban, menban, choubeij, light1, light2, zhizheng, zhizheng2,
            choujiang, zuanshi, free, arrow1, guang, wenhao, chacha, chachadianji,
            diancijixu, jianglikuang, chenghao, zhuanguang;
    /**
     * jiangli holds one reward image per sector, built from jiangliID in the same index order;
     * zhuanpan is the wheel image that running rotates.
     */
    ActorImage jiangli[], zhuanpan;
    /**
     * Static so that the static choujiangCDTimeRun can refresh the hour, minute and second
     * displays without an instance.
     */
    static ActorNum shouse, sminutenum, smiaonum;
    ActorNum jianglinum;
    /**
     * Winning sector index, suiji / 30, in the range 0 to 11; it selects the entry of jianglinumID
     * and jiangli shown in the result popup.
     */
    static int zhuanpanweizhi;
    /**
     * Prize amount per sector, indexed 0 to 11. It is read both for the popup number and by
     * jiangli when adding coins, diamonds or item counts.
     */
    int[] jianglinumID = {1, 500, 1, 200, 50, 1, 1, 5, 10, 20000, 2, 100};
    int jianglinumid = 0;
    /**
     * Reward image per sector, in the same order and of the same length as jianglinumID.
     */
    int[] jiangliID = {IMG_JINQUEMIAOZHUN, IMG_JINGBI2, IMG_KONGWEIZHIXING2, IMG_ZHUANSHI, IMG_JINGBI, IMG_MOFABANG, IMG_MAICHONGBALL, IMG_ZHUANSHI, IMG_QICAIQIU, IMG_JINGBI2, IMG_5KONGQIU, IMG_JINGBI2};
    /**
     * Countdown split into hours, minutes and seconds by choujiangCDTimeRun.
     */
    static int shour, sminute, smiao;

    /**
     * Counter for the blinking lights in zhuan; it counts down and wraps back to 10000.
     */
    static int guangzhuan = 10000;
    /**
     * Current spin step in degrees per running call. It rises to 30 while accelerating and falls
     * to 5 while braking; it is static, so it carries over between spins.
     */
    static int sudu = 0;
    /**
     * Rotation angle of the glow over the pointer; it grows by 2 per call while spinning and
     * resets to 0 when stopped.
     */
    static int guangspice = 0;
    /**
     * Rotation angle of the halo behind the prize; it grows by 3 per call after the wheel stops
     * and resets when the popup is dismissed.
     */
    static int zhuangguangsudu = 0;
    /**
     * Always a sector center (15, 45, …, 345). The wheel stops at suiji + 1800, five full turns
     * past this angle.
     */
    int suiji;                //随机到的位置
    /**
     * True while the wheel spins. running animates only then, and the close button does not close
     * the screen while it is set.
     */
    boolean ischoujiang;
    /**
     * Acceleration phase flag, set when a spin starts and cleared by running once braking begins.
     */
    boolean isjiasu;
    /**
     * Braking phase flag, set by running once dushu passes suiji + 1200.
     */
    boolean isjiansu;
    /**
     * Set by running when the spin ends, so the next call shows the result popup once and clears
     * it.
     */
    boolean ischoujiangjieshu;
    /**
     * Set true when choujiang shows the screen and false when the close button closes it.
     */
    boolean isjingruchoujiang = false;

    /**
     * Current wheel rotation in degrees, starting at suiji and ending at suiji + 1800.
     */
    int dushu;

    /*
     * 初始化显示抽奖界面倒计时时间
     * */
	public void initChoujiangTimeNum() {
        // The three counters share the row at y 618. They start from the current static countdown
        // values, but only choujiang places them into the screen group.
        shouse = new ActorNum(NUMBER_STYLE_2, shour, 2, 187, 618, 100, GameLayer.top, false);
        sminutenum = new ActorNum(NUMBER_STYLE_2, sminute, NUMBER_CENTER, 187 + 57, 618, 100, GameLayer.top, false);
        smiaonum = new ActorNum(NUMBER_STYLE_2, smiao, NUMBER_CENTER, 287, 618, 100, GameLayer.top, false);
    }

    /*
     * 初始化抽奖界面
     * */
    public void initchoujiang() {
        // Creates every actor once; choujiang only positions and re-adds them, so this must run
        // first or choujiang fails on null actors.
        choujiangmenban = new ActorImage(IMG_MENGBAN);
        choubeij = new ActorImage(IMG_CHOUJIANGDI2);
        light1 = new ActorImage(IMG_LIGHT1);
        light2 = new ActorImage(IMG_LIGHT2);
        zhuanpan = new ActorImage(IMG_RUNNY);

        zhizheng = new ActorImage(IMG_ARROW);
        zhizheng2 = new ActorImage(IMG_CHOUJIANGZHIZHEN);
        choujiang = new ActorImage(IMG_CHOUJIANG);
        zuanshi = new ActorImage(IMG_BAISI2);
        free = new ActorImage(IMG_FREE);
        arrow1 = new ActorImage(IMG_ARROW1);
        guang = new ActorImage(IMG_GUANG);
        wenhao = new ActorImage(IMG_CHOUJIANGWENHAO);
        chacha = new ActorImage(IMG_RETUN1);
        chachadianji = new ActorImage(IMG_RETUN2);
        // Rebuilds the three timer numbers and sets them to the current countdown.
        initChoujiangTimeNum();
        shouse.setNum(shour);
        sminutenum.setNum(sminute);
        smiaonum.setNum(smiao);

        // Kept hidden until a prize is shown; it then covers the wheel and catches the tap that
        // closes the popup.
        menban = new ActorImage(IMG_MENGBAN);       //弹框层的遮罩
        jianglikuang = new ActorImage(IMG_QIANDAOTANCHUKUANG);

        zhuanguang = new ActorImage(IMG_QIANDAODIGUANG);
        // One image per sector, created in jiangliID order so that index i matches
        // jianglinumID[i].
        jiangli = new ActorImage[jiangliID.length];
        for (int i = 0; i < jiangli.length; i++) {
            jiangli[i] = new ActorImage(jiangliID[i]);
        }
        chenghao = new ActorImage(IMG_SHOPX);
        // Prize amount shown beside chenghao in the popup; running sets its value once the spin
        // ends.
        jianglinum = new ActorNum(NUMBER_STYLE_24, jianglinumid, 288, 346, 100, GameLayer.top, false);
    }

    /**
     * choujiankuangGroup holds the prize popup, which choujiangtanchu scales as a whole;
     * choujianGroup holds the wheel screen.
     */
    Group choujiankuangGroup = new Group();
    Group choujianGroup = new Group();

    /*
     * 显示抽奖界面
     * */
    public void choujiang() {

        // Takes any copies from an earlier opening off the stage first, so reopening the screen
        // does not add the same actors twice.
        GameStage.removeMoreActor(choujiangmenban, light1, choubeij, light2, zhuanpan, zhizheng, zhizheng2,
                choujiang, zuanshi, free, arrow1, guang, wenhao, diancijixu, chacha, chachadianji,
                shouse, shouse, sminutenum, sminutenum, smiaonum, smiaonum, menban, jianglikuang, chenghao, jianglinum);
        for (int i = 0; i < jiangli.length; i++) {
            if (jiangli[i] != null) {
                GameStage.removeActor(jiangli[i]);
            }
        }
        // Locks the map while the screen is open; the close handler unlocks it again.
        GameBigmap.ishuadong = false;
        isjingruchoujiang = true;
        choujiankuangGroup.clear();
        choujianGroup.clear();
        isjiasu = true;
        choujiangmenban.setPosition(0, 0);
        // Full-screen dimming backdrop at layer index 100, set to half alpha just below.
        GameStage.addActorByLayIndex(choujiangmenban, 100, GameLayer.top);
        choujiangmenban.setColor(choujiangmenban.getColor().r, choujiangmenban.getColor().g,
                choujiangmenban.getColor().b, .5f);

        choubeij.setPosition(4, 1);
        choujianGroup.addActor(choubeij);

        light1.setPosition(32, 170);
        choujianGroup.addActor(light1);
        light1.setVisible(true);

        light2.setPosition(32, 170);
        choujianGroup.addActor(light2);
        light2.setVisible(false);

        zhuanpan.setPosition(45, 185);
        choujianGroup.addActor(zhuanpan);
        // Origin at the wheel's center so that setRotation in running turns it in place.
        zhuanpan.setOrigin(zhuanpan.getWidth() / 2, zhuanpan.getHeight() / 2);
        zhizheng.setPosition(174, 314);
        choujianGroup.addActor(zhizheng);
        zhizheng2.setPosition(224, 271);
        choujianGroup.addActor(zhizheng2);

        choujiang.setPosition(204, 339);
        choujianGroup.addActor(choujiang);
        // Label images ignore touches so that taps pass through them to the actors beneath, such
        // as the pointer zhizheng.
        choujiang.setTouchable(Touchable.disabled);
        choujiang.setVisible(true);

        zuanshi.setPosition(185, 375);
        choujianGroup.addActor(zuanshi);
        zuanshi.setTouchable(Touchable.disabled);
        zuanshi.setVisible(true);

        free.setPosition(205, 375);
        choujianGroup.addActor(free);
        free.setTouchable(Touchable.disabled);
        free.setVisible(false);

        // arrow1, guang and wenhao sit over the pointer and are shown only while the wheel spins.
        arrow1.setPosition(174, 314);
        choujianGroup.addActor(arrow1);
        arrow1.setVisible(false);

        guang.setPosition(174, 314);
        choujianGroup.addActor(guang);
        // Centered origin so the glow spins in place when running rotates it.
        guang.setOrigin(guang.getWidth() / 2, guang.getHeight() / 2);
        guang.setVisible(false);

        wenhao.setPosition(216, 332);
        choujianGroup.addActor(wenhao);
        wenhao.setVisible(false);

        // The cost label shows "free" or the diamond price depending on whether a free spin is
        // available.
        if (MyGameCanvas.ismianfei) {
            zuanshi.setVisible(false);
            free.setVisible(true);
        } else {
            zuanshi.setVisible(true);
            free.setVisible(false);
        }

        // chacha and chachadianji share one spot; the close handler swaps their visibility for the
        // pressed look.
        chacha.setPosition(369, 180);
        choujianGroup.addActor(chacha);
        chacha.setVisible(true);

        chachadianji.setPosition(369, 180);
        choujianGroup.addActor(chachadianji);
        chachadianji.setVisible(false);

        choujianGroup.addActor(shouse);
        choujianGroup.addActor(sminutenum);
        choujianGroup.addActor(smiaonum);

        // Group origin at the backdrop's center, so any scaling of the group stays centered on
        // screen.
        choujianGroup.setOrigin(choujiangmenban.getWidth() / 2, choujiangmenban.getHeight() / 2);

        GameStage.addActorToMyStage(GameLayer.top, choujianGroup);

        menban.setPosition(0, 0);
        // Added after the wheel group and before the popup group, so it draws between them and
        // dims only the wheel.
        GameStage.addActorToMyStage(GameLayer.top, menban);
        menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b, .5f);
        menban.setVisible(false);

        jianglikuang.setPosition(54, 248);
        choujiankuangGroup.addActor(jianglikuang);
        jianglikuang.setVisible(false);
        jianglikuang.setTouchable(Touchable.disabled);

        zhuanguang.setPosition(128, 289);
        choujiankuangGroup.addActor(zhuanguang);
        zhuanguang.setVisible(false);
        // Centered origin so that the halo turns in place once running rotates it after a spin.
        zhuanguang.setOrigin(zhuanguang.getWidth() / 2, zhuanguang.getHeight() / 2);
        zhuanguang.setTouchable(Touchable.disabled);
        for (int i = 0; i < jiangli.length; i++) {
            // Each reward image is centered in the halo: x = 128 + (halo width − image width) / 2.
            // A 200-wide halo and a 100-wide image give x = 178. All start hidden, and running
            // shows only the winner.
            jiangli[i].setPosition(128 + (zhuanguang.getWidth() - jiangli[i].getWidth()) / 2,
                    289 + (zhuanguang.getHeight() - jiangli[i].getHeight()) / 2);
            choujiankuangGroup.addActor(jiangli[i]);
            jiangli[i].setTouchable(Touchable.disabled);
            jiangli[i].setVisible(false);
        }
        chenghao.setPosition(259, 347);
        choujiankuangGroup.addActor(chenghao);
        chenghao.setVisible(false);
        chenghao.setTouchable(Touchable.disabled);
        choujiankuangGroup.addActor(jianglinum);
        jianglinum.setVisible(false);
        jianglinum.setTouchable(Touchable.disabled);

        // Origin at the popup frame's center, so the bounce in choujiangtanchu scales around it.
        choujiankuangGroup.setOrigin(jianglikuang.getWidth() / 2, jianglikuang.getHeight() / 2);

        // The popup group is added last so that it draws above everything else.
        GameStage.addActorToMyStage(GameLayer.top, choujiankuangGroup);
        choujbutton();

    }

    /*
     * 抽奖界面指向转盘光动画
     * */
    public void zhuan() {
        // Each call steps the counter, and its last digit picks the light frame. 9999 ends in 9,
        // so light1 shows; 9995 ends in 5, so light2 shows. light2 covers digits 0 to 5 and light1
        // covers 6 to 9.
        guangzhuan--;
        if (light1 != null && light2 != null) {
            if (guangzhuan % 10 <= 5) {
                light1.setVisible(false);
                light2.setVisible(true);
            } else {
                light1.setVisible(true);
                light2.setVisible(false);
            }
            // Restarts at 10000 once the counter reaches 0.
            if (guangzhuan < 1) {
                guangzhuan = 10000;
            }
        }
    }

    /*
     * 抽奖转盘旋转画图
     * */
    public void running() {
        // Each call first syncs the free-spin state with the countdown. While time remains, the
        // small wheel marker on the map is hidden; at zero the spin becomes free and the cost
        // label switches.
        if (MyGameCanvas.timenum > 0) {          //如果时间大于0  则转盘不能免费转
            if (GameBigmap.xiaozhuanpanfell != null) {
                GameBigmap.xiaozhuanpanfell.setVisible(false);
            }
        } else {               //如果时间等于0  则转盘能免费转
            MyGameCanvas.ismianfei = true;
            if (zuanshi != null && free != null) {
                zuanshi.setVisible(false);
                free.setVisible(true);
            }
        }
        if (ischoujiang) {

            if (zhuanpan != null) {
                // Acceleration: the step grows by 3 per call (3, 6, …, 30) and is then held at 30.
                // dushu is clamped at suiji + 1200, where braking takes over in the same call.
                if (isjiasu && dushu <= (suiji + 1200)) {
                    if (sudu <= 28) {
                        sudu += 3;
                    } else {
                        sudu = 30;
                    }
                    dushu += sudu;
                    if (dushu > (suiji + 1200)) {
                        dushu = suiji + 1200;
                        isjiansu = true;
                    }
                }
                // Braking: the step drops by 1 per call down to 10, then is set to 5, over the
                // last 600 degrees. For suiji 135 the wheel stops at 1935 = 5 × 360 + 135, the
                // center of sector 4.
                if (isjiansu) {
                    if (dushu <= (suiji + 1800)) {
                        if (sudu > 10) {
                            sudu--;
                        } else {
                            sudu = 5;
                        }
                    }
                    dushu += sudu;
                    // The overshoot is clamped to the exact final angle. Ending the spin grants
                    // the prize at once through jiangli, and the popup follows on the next call
                    // through ischoujiangjieshu.
                    if (dushu > (suiji + 1800)) {
                        GameOpen.sound.playSound(SOUND_CHOUJIANGJIESHU);
                        dushu = (suiji + 1800);
                        ischoujiang = false;
                        ischoujiangjieshu = true;
                        jiangli();
                    }
                    // Cleared so the acceleration block is skipped for the rest of the spin.
                    isjiasu = false;
                }
                zhuanpan.setRotation(dushu);
            }
            if (arrow1 != null) {
                arrow1.setVisible(true);
            }
            if (wenhao != null) {
                wenhao.setVisible(true);
            }
            if (guang != null) {
                guang.setVisible(true);
                // The glow turns 2 degrees per call while the wheel spins.
                guangspice += 2;
                guang.setRotation(guangspice);
            }
            if (diancijixu != null) {
                diancijixu.setVisible(false);
            }
            // Hides any prize image left from an earlier popup during the spin.
            for (int i = 0; i < jiangli.length; i++) {
                if (jiangli[i] != null) {
                    jiangli[i].setVisible(false);
                }
            }
        } else {
            if (arrow1 != null) {
                arrow1.setVisible(false);
            }
            if (wenhao != null) {
                wenhao.setVisible(false);
            }
            if (guang != null) {
                guang.setVisible(false);
                guangspice = 0;
            }
            // dushu keeps its final value after the spin, so this holds on every later call and
            // keeps the halo turning 3 degrees per call.
            if (dushu == (suiji + 1800)) {
                zhuangguangsudu += 3;
                if (zhuanguang != null) {
                    zhuanguang.setVisible(true);
                    zhuanguang.setRotation(zhuangguangsudu);
                }
            }
            // Runs once per spin. It fills the popup with the winning sector's image and amount,
            // shows it, and starts the bounce.
            if (ischoujiangjieshu) {
                if (chenghao != null) {
                    chenghao.setVisible(true);
                }
                // The amount comes from the winning sector, e.g. sector 4 shows 50 and sector 9
                // shows 20000.
                jianglinumid = jianglinumID[zhuanpanweizhi];
                if (jianglinum != null) {
                    jianglinum.setNum(jianglinumid);
                    jianglinum.setVisible(true);
                }

                if (choujiang != null) {
                    choujiang.setVisible(true);
                }
                if (zuanshi != null) {
                    zuanshi.setVisible(true);
                }
                if (jiangli[zhuanpanweizhi] != null) {
                    jiangli[zhuanpanweizhi].setVisible(true);
                }
                if (menban != null) {
                    menban.setVisible(true);
                }
                if (jianglikuang != null) {
                    jianglikuang.setVisible(true);
                }
                if (choujiankuangGroup != null) {
                    choujiankuangGroup.setVisible(true);
                }
                choujiangtanchu(choujiankuangGroup);
                ischoujiangjieshu = false;
            }
        }
    }

    /*
     * 抽奖购买倒计时计算
     * */
    public static void choujiangCDTimeRun() {
        // Each call removes one unit and clamps at 0. The value splits as seconds: 7500 gives 7500
        // / 3600 = 2 hours, 7500 / 60 % 60 = 5 minutes and 7500 % 60 = 0 seconds.
        MyGameCanvas.timenum--;
        if (MyGameCanvas.timenum < 0) {
            MyGameCanvas.timenum = 0;
        }
        shour = MyGameCanvas.timenum / 3600;
        sminute = MyGameCanvas.timenum / 60 % 60;
        smiao = MyGameCanvas.timenum % 60;
        // The null checks let the countdown run before the screen's numbers exist.
        if (sminutenum != null) {
            sminutenum.setNum(sminute);
        }
        if (smiaonum != null) {
            smiaonum.setNum(smiao);
        }
        if (shouse != null) {
            shouse.setNum(shour);
        }
    }

    /*
     * 关于抽奖的所有点击操作
     * */
    public void choujbutton() {
        // The actors live as long as the map, so the listeners of an earlier opening go first.
        menban.clearListeners();
        chacha.clearListeners();
        zhizheng.clearListeners();
        // A tap anywhere on the dim layer over a shown prize closes the popup and resets the halo
        // angle for the next spin.
        menban.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                menban.setVisible(false);

                jianglikuang.setVisible(false);

                // Relies on zhuanpanweizhi being in 0 to 11, as the spin handler sets it.
                jiangli[zhuanpanweizhi].setVisible(false);
                zhuanguang.setVisible(false);
                chenghao.setVisible(false);
                jianglinum.setVisible(false);
                ischoujiangjieshu = false;
                choujiankuangGroup.setVisible(false);
                zhuangguangsudu = 0;
                super.touchUp(event, x, y, pointer, button);

            }
        });
        // Close button: touch down shows the pressed image and plays a sound; release restores the
        // normal image.
        chacha.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GameOpen.sound.playSound(SOUND_CLOSE);
                chachadianji.setVisible(true);
                chacha.setVisible(false);

                return super.touchDown(event, x, y, pointer, button);
            }

            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                chachadianji.setVisible(false);
                chacha.setVisible(true);
                // The button only returns to its normal look while the wheel is spinning; the
                // screen itself closes, and the map unlocks, only once the wheel has stopped.
                if (!ischoujiang) {
                    GameBigmap.ishuadong = true;
                    chachadianji.setVisible(false);
                    chacha.setVisible(true);
                    isjingruchoujiang = false;
                    // remove leaves the actors and their handlers intact, so choujiang can attach
                    // them again.
                    remove();
                }

                super.touchUp(event, x, y, pointer, button);

            }
        });
        // The pointer acts as the spin button. Release spends either the free spin or 20 diamonds.
        zhizheng.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GameOpen.sound.playSound(SOUND_BUTTON);
                GameOpen.sound.playSound(SOUND_ZHUANPANOVE);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (MyGameCanvas.ismianfei) {

                    // A roll of 1 to 360 maps to one of twelve sector centers (15, 45, …, 345),
                    // and each range's width sets that sector's odds. Only 91 gives 105 (1 in
                    // 360), while 92 to 150 give 135 (59 in 360).
                    dushu = GameRandom.result(1, 360);
                    if (dushu >= 1 && dushu <= 30) {
                        dushu = 15;
                    } else if (dushu > 30 && dushu <= 60) {
                        dushu = 45;
                    } else if (dushu > 60 && dushu <= 90) {
                        dushu = 75;
                    } else if (dushu > 90 && dushu <= 91) {
                        dushu = 105;
                    } else if (dushu > 91 && dushu <= 150) {
                        dushu = 135;
                    } else if (dushu > 150 && dushu <= 180) {
                        dushu = 165;
                    } else if (dushu > 180 && dushu <= 210) {
                        dushu = 195;
                    } else if (dushu > 210 && dushu <= 240) {
                        dushu = 225;
                    } else if (dushu > 240 && dushu <= 270) {
                        dushu = 255;
                    } else if (dushu > 270 && dushu <= 271) {
                        dushu = 285;
                    } else if (dushu > 271 && dushu <= 300) {
                        dushu = 315;
                    } else if (dushu > 300 && dushu <= 360) {
                        dushu = 345;
                    }
                    // The next free-spin cooldown grows with the free spins already used: 1500,
                    // 7500, 15000, then 45000 from then on, because the saved counter stops at 3.
                    switch (MyGameCanvas.choujiangcishu) {
                        case 0:
                            MyGameCanvas.timenum = 25 * 60;
                            break;
                        case 1:
                            MyGameCanvas.timenum = 5 * 25 * 60;
                            break;
                        case 2:
                            MyGameCanvas.timenum = 10 * 25 * 60;
                            break;
                        case 3:
                            MyGameCanvas.timenum = 30 * 25 * 60;
                            break;
                        default:
                            break;
                    }
                    if (MyGameCanvas.choujiangcishu < 3) {
                        MyGameCanvas.choujiangcishu++;
                        MyGameCanvas.saveData.putInteger("choujiangcishu", MyGameCanvas.choujiangcishu);
                        MyGameCanvas.saveData.flush();
                    }
                    // Starts the spin from the target angle in the acceleration phase.
                    // zhuanpanweizhi = suiji / 30, e.g. 195 / 30 = 6.
                    suiji = dushu;
                    ischoujiang = true;
                    isjiasu = true;
                    isjiansu = false;
                    zhuanpanweizhi = suiji / 30;
                    // The free spin is consumed and saved together with the new cooldown, and the
                    // cost label goes back to diamonds.
                    MyGameCanvas.ismianfei = false;
                    MyGameCanvas.saveData.putBoolean("ismianfei", MyGameCanvas.ismianfei);
                    MyGameCanvas.saveData.putInteger("timenum", MyGameCanvas.timenum);
                    MyGameCanvas.saveData.flush();
                    if (zuanshi != null && free != null) {
                        zuanshi.setVisible(true);
                        free.setVisible(false);
                    }
                } else {
                    // Paid path: the balance is reread from saved data, and 20 is deducted and
                    // saved before the spin starts.
                    MyGameCanvas.zuanshi = MyGameCanvas.saveData.getInteger("zuanshi");
                    if (MyGameCanvas.zuanshi >= 20) {
                        MyGameCanvas.zuanshi -= 20;
                        MyGameCanvas.saveData.putInteger("zuanshi", MyGameCanvas.zuanshi);
                        MyGameCanvas.saveData.flush();
                        GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
                        // Same sector-center mapping as the free path with different ranges: 61–80
                        // give 75, 81–91 give 105, 271–280 give 285, 281–310 give 315, 311–360
                        // give 345.
                        dushu = GameRandom.result(1, 360);
                        if (dushu >= 1 && dushu <= 30) {
                            dushu = 15;
                        } else if (dushu > 30 && dushu <= 60) {
                            dushu = 45;
                        } else if (dushu > 60 && dushu <= 80) {
                            dushu = 75;
                        } else if (dushu > 80 && dushu <= 91) {
                            dushu = 105;
                        } else if (dushu > 91 && dushu <= 150) {
                            dushu = 135;
                        } else if (dushu > 150 && dushu <= 180) {
                            dushu = 165;
                        } else if (dushu > 180 && dushu <= 210) {
                            dushu = 195;
                        } else if (dushu > 210 && dushu <= 240) {
                            dushu = 225;
                        } else if (dushu > 240 && dushu <= 270) {
                            dushu = 255;
                        } else if (dushu > 270 && dushu <= 280) {
                            dushu = 285;
                        } else if (dushu > 280 && dushu <= 310) {
                            dushu = 315;
                        } else if (dushu > 310 && dushu <= 360) {
                            dushu = 345;
                        }
                        suiji = dushu;
                        ischoujiang = true;
                        isjiasu = true;
                        isjiansu = false;
                        zhuanpanweizhi = suiji / 30;

                    } else {
                        // With fewer than 20 diamonds no spin starts, and
                        // Libaojiemian.drawzuanshilibao is called instead.
                        Libaojiemian.drawzuanshilibao();
                    }
                }


                super.touchUp(event, x, y, pointer, button);

            }

        });
    }

    /*
     * 奖励框弹出缩放动画
     * */
    public void choujiangtanchu(Group group) {

        // The popup starts at 70% size and bounces to 1.1 by 0.1 s, 0.95 by 0.16 s, 1.0 by 0.19 s
        // and 1.05 by 0.22 s, then settles at 1.0 at 0.26 s. Each step's delay equals the end time
        // of the step before.
        group.setScale(.7f, .7f);
        GameAction.clean();
        GameAction.scaleTo(1.1f, 1.1f, .1f);
        GameAction.startAction(group, true, 1);

        GameAction.clean();
        GameAction.delay(0.1f);
        GameAction.scaleTo(.95f, .95f, .06f);
        GameAction.startAction(group, true, 1);

        GameAction.clean();
        GameAction.delay(0.16f);
        GameAction.scaleTo(1f, 1f, .03f);
        GameAction.startAction(group, true, 1);

        GameAction.clean();
        GameAction.delay(0.19f);
        GameAction.scaleTo(1.05f, 1.05f, .03f);
        GameAction.startAction(group, true, 1);

        GameAction.clean();
        GameAction.delay(0.22f);
        GameAction.scaleTo(1f, 1f, .04f);
        GameAction.startAction(group, true, 1);

    }

    /*
     * 抽奖转盘旋转结束后添加奖励并保存相关属性
     * */
    public void jiangli() {
        // Same sector index as zhuanpanweizhi; every case adds the prize and saves the new total
        // at once. Sectors 1, 4, 9 and 11 add coins (500, 50, 20000, 100), and 3 and 7 add
        // diamonds (200, 5), refreshing the top bar.
        int weizhi = suiji / 30;
        switch (weizhi) {
            case 0:
                MyGameCanvas.alldaojunum[6]++;
                MyGameCanvas.saveData.putInteger("alldaojunum" + (6), MyGameCanvas.alldaojunum[6]);
                MyGameCanvas.saveData.flush();
                break;
            // Sector 2 goes to item slot 5 + 2 = 7, saved under "alldaojunum7".
            case 2:
                MyGameCanvas.alldaojunum[5 + weizhi]++;
                MyGameCanvas.saveData.putInteger("alldaojunum" + (5 + weizhi), MyGameCanvas.alldaojunum[5 + weizhi]);
                MyGameCanvas.saveData.flush();
                break;
            case 1:
            case 4:
            case 11:
                MyGameCanvas.money += jianglinumID[weizhi];
                MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
                MyGameCanvas.saveData.flush();
                GameTop.jinbinum.setNum(MyGameCanvas.money);
                break;
            case 3:
            case 7:
                MyGameCanvas.zuanshi += jianglinumID[weizhi];
                MyGameCanvas.saveData.putInteger("zuanshi", MyGameCanvas.zuanshi);
                MyGameCanvas.saveData.flush();
                GameTop.zuanshinum.setNum(MyGameCanvas.zuanshi);
                break;
            case 5:
                MyGameCanvas.alldaojunum[1]++;
                MyGameCanvas.saveData.putInteger("alldaojunum" + (1), MyGameCanvas.alldaojunum[1]);
                MyGameCanvas.saveData.flush();
                break;
            case 6:
                MyGameCanvas.alldaojunum[4]++;
                MyGameCanvas.saveData.putInteger("alldaojunum" + (4), MyGameCanvas.alldaojunum[4]);
                MyGameCanvas.saveData.flush();
                break;
            case 8:
                // Sector 8 adds 10 to item slot 11; sector 10 below adds 2 to slot 10.
                MyGameCanvas.alldaojunum[11] += jianglinumID[weizhi];
                MyGameCanvas.saveData.putInteger("alldaojunum" + (11), MyGameCanvas.alldaojunum[11]);
                MyGameCanvas.saveData.flush();
                break;
            case 9:
                MyGameCanvas.money += jianglinumID[weizhi];
                MyGameCanvas.saveData.putInteger("money", MyGameCanvas.money);
                MyGameCanvas.saveData.flush();
                GameTop.jinbinum.setNum(MyGameCanvas.money);
                break;
            case 10:
                MyGameCanvas.alldaojunum[10] += jianglinumID[weizhi];
                MyGameCanvas.saveData.putInteger("alldaojunum" + (10), MyGameCanvas.alldaojunum[10]);
                MyGameCanvas.saveData.flush();
                break;
        }
    }

    /*
     * 移除某角色
     * */
    public void removeActor(GameLayer lay, GameInterface actor) {
        // Takes the actor off the given layer, then clears it and drops any pending actions.
        GameStage.removeActor(lay, actor);
        actor.clear();
        actor.clearActions();
    }

    /*
     * 移除某组
     * */
    public void removeGroup(GameLayer lay, Group group) {
        // Group.clear also removes the group's children, so the group is left empty after removal.
        GameStage.removeActor(lay, group);
        group.clear();
        group.clearActions();
    }

    /*
     * 移除抽奖界面的角色及组
     * */
    public void remove() {

        // Only detaches the four top-level entries from the stage without clearing them, so
        // choujiang can reattach the same actors later.
        if (menban != null) {
            GameStage.removeActor(menban);
        }
        if (choujiankuangGroup != null) {
            GameStage.removeActor(choujiankuangGroup);
        }
        if (choujiangmenban != null) {
            GameStage.removeActor(choujiangmenban);
        }
        if (choujianGroup != null) {
            GameStage.removeActor(choujianGroup);
        }

    }
}
