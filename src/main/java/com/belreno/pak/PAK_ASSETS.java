/*
 * Maps int constants to asset file names and folder prefixes for sound, music, spine, config, map
 * data, particle, UI data and image assets. Each category pairs a path string ending in a slash, a
 * run of int constants counting up from 0, and a String array whose element at that index is the
 * file name, so SOUND_NAME[SOUND_BUTTON] is "button.mp3". The image category adds packNameStr,
 * whose rows split image indexes 68 to 813 into named consecutive ranges, with IMG_LEN as the
 * total. Nothing here runs. The values line up only by position, so adding, removing or reordering
 * a file means renumbering every later constant and keeping the array in the same order.
 */
package com.belreno.pak;

/**
 * Every field of an interface is implicitly public, static and final, so the modifiers below add
 * nothing. The ints and Strings initialised with literals are compile-time constants, and Java
 * copies their values into each class that reads them. After changing a number here, recompile
 * every class that uses it, or that class keeps the old value.
 */
public interface PAK_ASSETS {
    // 路径定义开始
    final static String SPX2011_PATH = "spx2011/";
    /**
     * Prefix for the SPINE_NAME entries; the trailing slash lets a name be appended directly,
     * giving "spine/enemy_ku" for index SPINE_ENEMY_KU.
     */
    final static String SPINE_PATH = "spine/";
    /**
     * Index into SPINE_NAME. The three SPINE_ENEMY_ values 0, 1 and 2 match the array's three
     * entries in order. Unlike the sound and image names, these entries carry no file extension,
     * so any suffix has to come from the code that opens them.
     */
    final static int SPINE_ENEMY_KU = 0;
    final static int SPINE_ENEMY_PA = 1;
    /**
     * The highest SPINE_ index is 2, which equals SPINE_NAME.length - 1; an entry appended to
     * SPINE_NAME would take index 3.
     */
    final static int SPINE_ENEMY_TIAO = 2;

    /**
     * Prefix for the SOUND_NAME files; SOUND_PATH + SOUND_NAME[SOUND_READYGO] gives
     * "sound/readygo.mp3".
     */
    final static String SOUND_PATH = "sound/";
    /**
     * SOUND_ indexes run from 0 to 68 with no gaps. They follow the alphabetical order of the file
     * names with case ignored, so "beginchose.mp3" at 2 comes before "beginFire.mp3" at 3. Because
     * the order follows spelling rather than use, a sound inserted in the middle of the list
     * shifts every later constant up by one.
     */
    final static int SOUND_AMAZING=0;
    final static int SOUND_BALLHIT=1;
    final static int SOUND_BEGINCHOSE=2;
    final static int SOUND_BEGINFIRE=3;
    final static int SOUND_BOMBDEAD=4;
    /**
     * SOUND_BUTTON is 5, and SOUND_NAME[5] is "button.mp3", the sixth entry.
     */
    final static int SOUND_BUTTON=5;
    /**
     * The SOUND_CG indexes 6 through 18 form one consecutive block of thirteen, because their file
     * names all begin with "cg" and sort together.
     */
    final static int SOUND_CG3BAN=6;
    final static int SOUND_CGBOARD=7;
    final static int SOUND_CGCRY=8;
    final static int SOUND_CGCUNZHANGHAN=9;
    final static int SOUND_CGEGGDOWN=10;
    final static int SOUND_CGEGGOPEN=11;
    final static int SOUND_CGFINDMAN=12;
    final static int SOUND_CGFLYIN=13;
    final static int SOUND_CGFLYOUT=14;
    final static int SOUND_CGPAPER=15;
    final static int SOUND_CGPEOPLE=16;
    final static int SOUND_CGSECONDDAY=17;
    final static int SOUND_CGTEST=18;
    final static int SOUND_CHANGEBALL=19;
    final static int SOUND_CHOUJIANGJIESHU=20;
    final static int SOUND_CLOSE=21;
    /**
     * The five SOUND_COMBO values 22 to 26 follow the spelling of the word in the name, not its
     * numeric order: FIVE is 22, FOUR 23, ONE 24, THREE 25 and TWO 26. Stepping from
     * SOUND_COMBOONE at 24 by adding 1 gives 25, which is SOUND_COMBOTHREE, so choosing one of
     * these from a counter needs a table or a switch.
     */
    final static int SOUND_COMBOFIVE=22;
    final static int SOUND_COMBOFOUR=23;
    final static int SOUND_COMBOONE=24;
    final static int SOUND_COMBOTHREE=25;
    final static int SOUND_COMBOTWO=26;
    /**
     * SOUND_DELBALL, SOUND_DELEIGHTBALL and SOUND_DELFIVEBALL are 27, 28 and 29. Here "delball"
     * sorts before "delEightBall", which only holds when case is ignored, as it is throughout this
     * sound list.
     */
    final static int SOUND_DELBALL=27;
    final static int SOUND_DELEIGHTBALL=28;
    final static int SOUND_DELFIVEBALL=29;
    final static int SOUND_EXCELLENT=30;
    final static int SOUND_FAILUE=31;
    final static int SOUND_FIREBALL=32;
    /**
     * The SOUND_GET…STAR trio sorts the same way: SOUND_GETONESTAR is 33, SOUND_GETTHREESTAR 34
     * and SOUND_GETTWOSTAR 35, so THREE sits between ONE and TWO.
     */
    final static int SOUND_GETONESTAR=33;
    final static int SOUND_GETTHREESTAR=34;
    final static int SOUND_GETTWOSTAR=35;
    final static int SOUND_GOAL=36;
    final static int SOUND_GOOD=37;
    final static int SOUND_GREAT=38;
    /**
     * SOUND_HITTONG1 to SOUND_HITTONG3 are consecutive at 39, 40 and 41. For these three only, a
     * base-plus-offset lookup works: SOUND_HITTONG1 + 2 = 41 lands on SOUND_HITTONG3.
     */
    final static int SOUND_HITTONG1=39;
    final static int SOUND_HITTONG2=40;
    final static int SOUND_HITTONG3=41;
    final static int SOUND_HITZHIZHU=42;
    final static int SOUND_ICEBALLDEAD=43;
    final static int SOUND_LEFTFIVEBALL=44;
    final static int SOUND_LIGHTING=45;
    final static int SOUND_MOFABANDEAD=46;
    final static int SOUND_MOFABANG=47;
    final static int SOUND_OPENORCLOSE=48;
    final static int SOUND_PAIHANGCHANGE=49;
    final static int SOUND_PLANEBIGTOSMALL=50;
    final static int SOUND_READYGO=51;
    final static int SOUND_REMOVEFAILUE=52;
    final static int SOUND_RETURNLAST=53;
    final static int SOUND_SHEZHILIBAO=54;
    final static int SOUND_SUCCESS=55;
    final static int SOUND_TILIREMOVE=56;
    final static int SOUND_TIME10=57;
    final static int SOUND_TONGLIMAOPAOPAO=58;
    /**
     * The SOUND_TOTONG values sort as text, so 100 is 59, 1000 is 60 and 500 is 61; the largest
     * number in a name does not have the largest index. These follow "tonglimaopaopao" at 58 only
     * because case is ignored.
     */
    final static int SOUND_TOTONG100=59;
    final static int SOUND_TOTONG1000=60;
    final static int SOUND_TOTONG500=61;
    final static int SOUND_UNBELIVERBLE=62;
    final static int SOUND_USEBOMBBALL=63;
    final static int SOUND_USEMAICHONG=64;
    final static int SOUND_USEQICAI=65;
    final static int SOUND_USETIME=66;
    final static int SOUND_VICTORY=67;
    /**
     * The last sound index, 68, makes SOUND_NAME 69 entries long. Passing a value above 68, or
     * below 0, to SOUND_NAME throws ArrayIndexOutOfBoundsException.
     */
    final static int SOUND_ZHUANPANOVE=68;

    /**
     * Holds the single file name for CMGC_PATH. CMGC_CONFIGEXTEND, declared further down, is its
     * only index, 0, so CMGC_PATH + CMGC_NAME[0] reads "CMGC/ConfigExtend.xml".
     */
    String[] CMGC_NAME = {
            "ConfigExtend.xml"
    };

    /**
     * File names for MUSIC_PATH. The MUSIC_ indexes 0 to 5 that select them are declared at the
     * end of this interface, so MUSIC_NAME[MUSIC_BGM3] is "BGM3.mp3". The trailing comma after the
     * last entry is legal Java and does not add a seventh element.
     */
    String[] MUSIC_NAME = {
            "beginmusic.mp3",
            "BGM1.mp3",
            "BGM2.mp3",
            "BGM3.mp3",
            "BGM4.mp3",
            "menumusic.mp3",
    };

    /**
     * Parallel to the SOUND_ constants above: position i holds the file for the constant whose
     * value is i, so the two lists must be edited together. The entry count, 69, equals
     * SOUND_ZHUANPANOVE + 1.
     */
    String[] SOUND_NAME = {
            "amazing.mp3",
            "ballhit.mp3",
            "beginchose.mp3",
            "beginFire.mp3",
            "bombdead.mp3",
            "button.mp3",
            "cg3ban.mp3",
            "cgBoard.mp3",
            "cgCry.mp3",
            "cgCunzhangHan.mp3",
            "cgEggDown.mp3",
            "cgEggOpen.mp3",
            "cgFindMan.mp3",
            "cgFlyIn.mp3",
            "cgFlyOut.mp3",
            "cgPaper.mp3",
            "cgPeople.mp3",
            "cgSecondDay.mp3",
            "cgTest.mp3",
            "changeBall.mp3",
            "choujiangjieshu.mp3",
            "close.mp3",
            "comboFive.mp3",
            "comboFour.mp3",
            "comboOne.mp3",
            "comboThree.mp3",
            "comboTwo.mp3",
            "delball.mp3",
            "delEightBall.mp3",
            "delFiveBall.mp3",
            "excellent.mp3",
            "failue.mp3",
            "fireBall.mp3",
            "getOneStar.mp3",
            "getThreeStar.mp3",
            "getTwoStar.mp3",
            "goal.mp3",
            "good.mp3",
            "great.mp3",
            "hitTong1.mp3",
            "hitTong2.mp3",
            "hitTong3.mp3",
            "hitZhiZhu.mp3",
            "iceBallDead.mp3",
            "leftFiveBall.mp3",
            "lightIng.mp3",
            "mofabanDead.mp3",
            "mofabang.mp3",
            "openorclose.mp3",
            "paihangchange.mp3",
            "planebigtosmall.mp3",
            "readygo.mp3",
            "removeFailue.mp3",
            "returnLast.mp3",
            "shezhilibao.mp3",
            "success.mp3",
            "tiliremove.mp3",
            "time10.mp3",
            "tonglimaopaopao.mp3",
            "toTong100.mp3",
            "toTong1000.mp3",
            "toTong500.mp3",
            "unbeliverble.mp3",
            "usebombBall.mp3",
            "usemaichong.mp3",
            "useqicai.mp3",
            "usetime.mp3",
            "victory.mp3",
            "zhuanpanove.mp3",
    };

    /**
     * Three base names for SPINE_PATH, stored without an extension; SPINE_NAME.length is 3, one
     * more than SPINE_ENEMY_TIAO.
     */
    String[] SPINE_NAME = {
            "enemy_ku",
            "enemy_pa",
            "enemy_tiao",
    };

    /**
     * SPX2011_NAME is empty and no SPX2011_ index constants exist. A loop over it does nothing,
     * and any indexed read, even [0], throws ArrayIndexOutOfBoundsException; SPX2011_PATH is the
     * only value in this category that holds data.
     */
    String[] SPX2011_NAME = {
    };
    // 路径定义结束





    // 配置文件定义开始
    final static String CMGC_PATH = "CMGC/";
    /**
     * The only index into CMGC_NAME; its value 0 selects "ConfigExtend.xml".
     */
    final static int CMGC_CONFIGEXTEND=0;
    // 配置文件定义结束



    // 数据库定义开始
    final static String DATABASE_PATH = "database/";
    // 数据库定义结束

    // 二进制数据定义开始
    final static String DATABIN_PATH = "dataBin/";
    // 二进制数据定义结束

    // 动态地图定义开始
    final static String DATAMAP_PATH = "dataMap/";
    /**
     * DATAMAP_ indexes select entries of DATAMAP_NAME. The first two, 0 and 1, name files with
     * their own extensions, ".bin" and ".pak". They come ahead of the run of ".save" files,
     * matching the order in which "1" and "m" come before "p".
     */
    final static int DATAMAP_1=0;
    /**
     * Index 1 names "mapData.pak", the only ".pak" entry in DATAMAP_NAME; DATAMAP_PATH +
     * DATAMAP_NAME[1] gives "dataMap/mapData.pak".
     */
    final static int DATAMAP_MAPDATA=1;
    /**
     * From DATAMAP_PPLMAP1000 to DATAMAP_PPLMAP1084, the index equals the number in the name minus
     * 998. So DATAMAP_PPLMAP1000 is 2, and DATAMAP_PPLMAP1050 is 1050 - 998 = 52. That rule stops
     * holding after 1084.
     */
    final static int DATAMAP_PPLMAP1000=2;
    final static int DATAMAP_PPLMAP1001=3;
    final static int DATAMAP_PPLMAP1002=4;
    final static int DATAMAP_PPLMAP1003=5;
    final static int DATAMAP_PPLMAP1004=6;
    final static int DATAMAP_PPLMAP1005=7;
    final static int DATAMAP_PPLMAP1006=8;
    final static int DATAMAP_PPLMAP1007=9;
    final static int DATAMAP_PPLMAP1008=10;
    final static int DATAMAP_PPLMAP1009=11;
    final static int DATAMAP_PPLMAP1010=12;
    final static int DATAMAP_PPLMAP1011=13;
    final static int DATAMAP_PPLMAP1012=14;
    final static int DATAMAP_PPLMAP1013=15;
    final static int DATAMAP_PPLMAP1014=16;
    final static int DATAMAP_PPLMAP1015=17;
    final static int DATAMAP_PPLMAP1016=18;
    final static int DATAMAP_PPLMAP1017=19;
    final static int DATAMAP_PPLMAP1018=20;
    final static int DATAMAP_PPLMAP1019=21;
    final static int DATAMAP_PPLMAP1020=22;
    final static int DATAMAP_PPLMAP1021=23;
    final static int DATAMAP_PPLMAP1022=24;
    final static int DATAMAP_PPLMAP1023=25;
    final static int DATAMAP_PPLMAP1024=26;
    final static int DATAMAP_PPLMAP1025=27;
    final static int DATAMAP_PPLMAP1026=28;
    final static int DATAMAP_PPLMAP1027=29;
    final static int DATAMAP_PPLMAP1028=30;
    final static int DATAMAP_PPLMAP1029=31;
    final static int DATAMAP_PPLMAP1030=32;
    final static int DATAMAP_PPLMAP1031=33;
    final static int DATAMAP_PPLMAP1032=34;
    final static int DATAMAP_PPLMAP1033=35;
    final static int DATAMAP_PPLMAP1034=36;
    final static int DATAMAP_PPLMAP1035=37;
    final static int DATAMAP_PPLMAP1036=38;
    final static int DATAMAP_PPLMAP1037=39;
    final static int DATAMAP_PPLMAP1038=40;
    final static int DATAMAP_PPLMAP1039=41;
    final static int DATAMAP_PPLMAP1040=42;
    final static int DATAMAP_PPLMAP1041=43;
    final static int DATAMAP_PPLMAP1042=44;
    final static int DATAMAP_PPLMAP1043=45;
    final static int DATAMAP_PPLMAP1044=46;
    final static int DATAMAP_PPLMAP1045=47;
    final static int DATAMAP_PPLMAP1046=48;
    final static int DATAMAP_PPLMAP1047=49;
    final static int DATAMAP_PPLMAP1048=50;
    final static int DATAMAP_PPLMAP1049=51;
    final static int DATAMAP_PPLMAP1050=52;
    final static int DATAMAP_PPLMAP1051=53;
    final static int DATAMAP_PPLMAP1052=54;
    final static int DATAMAP_PPLMAP1053=55;
    final static int DATAMAP_PPLMAP1054=56;
    final static int DATAMAP_PPLMAP1055=57;
    final static int DATAMAP_PPLMAP1056=58;
    final static int DATAMAP_PPLMAP1057=59;
    final static int DATAMAP_PPLMAP1058=60;
    final static int DATAMAP_PPLMAP1059=61;
    final static int DATAMAP_PPLMAP1060=62;
    final static int DATAMAP_PPLMAP1061=63;
    final static int DATAMAP_PPLMAP1062=64;
    final static int DATAMAP_PPLMAP1063=65;
    final static int DATAMAP_PPLMAP1064=66;
    final static int DATAMAP_PPLMAP1065=67;
    final static int DATAMAP_PPLMAP1066=68;
    final static int DATAMAP_PPLMAP1067=69;
    final static int DATAMAP_PPLMAP1068=70;
    final static int DATAMAP_PPLMAP1069=71;
    final static int DATAMAP_PPLMAP1070=72;
    final static int DATAMAP_PPLMAP1071=73;
    final static int DATAMAP_PPLMAP1072=74;
    final static int DATAMAP_PPLMAP1073=75;
    final static int DATAMAP_PPLMAP1074=76;
    final static int DATAMAP_PPLMAP1075=77;
    final static int DATAMAP_PPLMAP1076=78;
    final static int DATAMAP_PPLMAP1077=79;
    final static int DATAMAP_PPLMAP1078=80;
    final static int DATAMAP_PPLMAP1079=81;
    final static int DATAMAP_PPLMAP1080=82;
    final static int DATAMAP_PPLMAP1081=83;
    final static int DATAMAP_PPLMAP1082=84;
    final static int DATAMAP_PPLMAP1083=85;
    /**
     * DATAMAP_PPLMAP1084 is 86, the last index where the number minus 998 gives the right entry.
     */
    final static int DATAMAP_PPLMAP1084=86;
    /**
     * There are no entries for 1085 to 1087 or 1089 to 1099, so DATAMAP_PPLMAP1088 is 87, not 1088
     * - 998 = 90. Using the subtraction here would pick index 90, which is "pplmap1102.save". For
     * 1100 and above it would go past the end of the array.
     */
    final static int DATAMAP_PPLMAP1088=87;
    /**
     * DATAMAP_PPLMAP1100 to DATAMAP_PPLMAP1103 take indexes 88 to 91. From here the index is the
     * map number minus 1012, for example 1103 - 1012 = 91.
     */
    final static int DATAMAP_PPLMAP1100=88;
    final static int DATAMAP_PPLMAP1101=89;
    final static int DATAMAP_PPLMAP1102=90;
    /**
     * 91 is the last DATAMAP_ index, which gives DATAMAP_NAME 92 entries; any larger index throws
     * ArrayIndexOutOfBoundsException.
     */
    final static int DATAMAP_PPLMAP1103=91;


    /**
     * DATABASE_NAME has length 0 and no index constants point into it, so DATABASE_PATH is the
     * only value this category holds.
     */
    String[] DATABASE_NAME = {};
    /**
     * DATABIN_NAME is empty in the same way. A loop over it runs zero times, and a read such as
     * DATABIN_NAME[0] throws ArrayIndexOutOfBoundsException.
     */
    String[] DATABIN_NAME = {};
    /**
     * Parallel to the DATAMAP_ constants: element i is the file for the constant whose value is i.
     * Each name includes its extension, so nothing needs to be appended after it.
     */
    String[] DATAMAP_NAME = {
            "1.bin",
            "mapData.pak",
            "pplmap1000.save",
            "pplmap1001.save",
            "pplmap1002.save",
            "pplmap1003.save",
            "pplmap1004.save",
            "pplmap1005.save",
            "pplmap1006.save",
            "pplmap1007.save",
            "pplmap1008.save",
            "pplmap1009.save",
            "pplmap1010.save",
            "pplmap1011.save",
            "pplmap1012.save",
            "pplmap1013.save",
            "pplmap1014.save",
            "pplmap1015.save",
            "pplmap1016.save",
            "pplmap1017.save",
            "pplmap1018.save",
            "pplmap1019.save",
            "pplmap1020.save",
            "pplmap1021.save",
            "pplmap1022.save",
            "pplmap1023.save",
            "pplmap1024.save",
            "pplmap1025.save",
            "pplmap1026.save",
            "pplmap1027.save",
            "pplmap1028.save",
            "pplmap1029.save",
            "pplmap1030.save",
            "pplmap1031.save",
            "pplmap1032.save",
            "pplmap1033.save",
            "pplmap1034.save",
            "pplmap1035.save",
            "pplmap1036.save",
            "pplmap1037.save",
            "pplmap1038.save",
            "pplmap1039.save",
            "pplmap1040.save",
            "pplmap1041.save",
            "pplmap1042.save",
            "pplmap1043.save",
            "pplmap1044.save",
            "pplmap1045.save",
            "pplmap1046.save",
            "pplmap1047.save",
            "pplmap1048.save",
            "pplmap1049.save",
            "pplmap1050.save",
            "pplmap1051.save",
            "pplmap1052.save",
            "pplmap1053.save",
            "pplmap1054.save",
            "pplmap1055.save",
            "pplmap1056.save",
            "pplmap1057.save",
            "pplmap1058.save",
            "pplmap1059.save",
            "pplmap1060.save",
            "pplmap1061.save",
            "pplmap1062.save",
            "pplmap1063.save",
            "pplmap1064.save",
            "pplmap1065.save",
            "pplmap1066.save",
            "pplmap1067.save",
            "pplmap1068.save",
            "pplmap1069.save",
            "pplmap1070.save",
            "pplmap1071.save",
            "pplmap1072.save",
            "pplmap1073.save",
            "pplmap1074.save",
            "pplmap1075.save",
            "pplmap1076.save",
            "pplmap1077.save",
            "pplmap1078.save",
            "pplmap1079.save",
            "pplmap1080.save",
            "pplmap1081.save",
            "pplmap1082.save",
            "pplmap1083.save",
            "pplmap1084.save",
            "pplmap1088.save",
            "pplmap1100.save",
            "pplmap1101.save",
            "pplmap1102.save",
            "pplmap1103.save",
    };
    // 动态地图定义结束

    // 粒子系统定义开始
    final static String DATAPARTICAL_PATH = "dataPartical/";
    /**
     * DATAPARTICAL_ indexes 0 to 54 select entries of DATAPARTICAL_NAME. DATAPARTICAL_PATH +
     * DATAPARTICAL_NAME[DATAPARTICAL_BOMBEFF] gives "dataPartical/bombeff.p".
     */
    final static int DATAPARTICAL_BEGANAIXIN = 0;
    final static int DATAPARTICAL_BOMBEFF = 1;
    /**
     * DATAPARTICAL_BOMBEFF2 is 2, right after DATAPARTICAL_BOMBEFF at 1, because "bombeff.p"
     * orders before "bombeff2.p" (the dot comes before the digit).
     */
    final static int DATAPARTICAL_BOMBEFF2 = 2;
    final static int DATAPARTICAL_DANGQIANGUANKA = 3;
    final static int DATAPARTICAL_DAOJUXUANZHONG = 4;
    final static int DATAPARTICAL_DEADEFF = 5;
    final static int DATAPARTICAL_DUQIUBAOZHA = 6;
    final static int DATAPARTICAL_GUANKA = 7;
    final static int DATAPARTICAL_HUODELIBAOSHANGSX = 8;
    final static int DATAPARTICAL_JINGBIBUZU = 9;
    final static int DATAPARTICAL_NULLSTAR = 10;
    /**
     * DATAPARTICAL_PARTICLE at 11 opens the block of names that begin with "particle". The block
     * runs to DATAPARTICAL_PARTICLEZIHONGSELIBAO at 41, thirty-one entries in all.
     */
    final static int DATAPARTICAL_PARTICLE = 11;
    final static int DATAPARTICAL_PARTICLEBSSXX = 12;
    final static int DATAPARTICAL_PARTICLEDAQIUHOU = 13;
    final static int DATAPARTICAL_PARTICLEDIANQIU = 14;
    final static int DATAPARTICAL_PARTICLEDIDUSHANGXIAYU = 15;
    final static int DATAPARTICAL_PARTICLEDITUSHUYE = 16;
    final static int DATAPARTICAL_PARTICLEDUQIU = 17;
    final static int DATAPARTICAL_PARTICLEFANHUISHANGYIBU = 18;
    final static int DATAPARTICAL_PARTICLEHONGSELIBAO = 19;
    final static int DATAPARTICAL_PARTICLEHUOQIUJINGZHI = 20;
    /**
     * The three DATAPARTICAL_PARTICLEJIASHIJIAN entries sit at 21, 22 and 23. The numbers in their
     * names step by 2 while the indexes step by 1, so for n of 15, 17 or 19 the index is (n - 15)
     * / 2 + 21; for 19 that is 2 + 21 = 23.
     */
    final static int DATAPARTICAL_PARTICLEJIASHIJIAN15 = 21;
    final static int DATAPARTICAL_PARTICLEJIASHIJIAN17 = 22;
    final static int DATAPARTICAL_PARTICLEJIASHIJIAN19 = 23;
    final static int DATAPARTICAL_PARTICLEJIATILI = 24;
    final static int DATAPARTICAL_PARTICLEJINDUTIAO = 25;
    final static int DATAPARTICAL_PARTICLEJS = 26;
    final static int DATAPARTICAL_PARTICLEJSBU2 = 27;
    final static int DATAPARTICAL_PARTICLEKAIJIXINGXING = 28;
    final static int DATAPARTICAL_PARTICLEKJPFXX = 29;
    final static int DATAPARTICAL_PARTICLELANSELIBAO = 30;
    final static int DATAPARTICAL_PARTICLELIBAOGUANG = 31;
    final static int DATAPARTICAL_PARTICLEMAICHONGQIUQIU = 32;
    final static int DATAPARTICAL_PARTICLEMOBANGZHUANGJI = 33;
    final static int DATAPARTICAL_PARTICLEMOFABANGYUANDIXIAOGUO = 34;
    final static int DATAPARTICAL_PARTICLEPHBSSH = 35;
    final static int DATAPARTICAL_PARTICLEQIUWAN = 36;
    /**
     * The three DATAPARTICAL_PARTICLESHENGLIXINGIXNG entries are consecutive at 37 to 39, so the
     * first one + k, for k from 0 to 2, picks the file ending in k + 1.
     */
    final static int DATAPARTICAL_PARTICLESHENGLIXINGIXNG1 = 37;
    final static int DATAPARTICAL_PARTICLESHENGLIXINGIXNG2 = 38;
    final static int DATAPARTICAL_PARTICLESHENGLIXINGIXNG3 = 39;
    final static int DATAPARTICAL_PARTICLEXIAOXINGXINGBAOZHA = 40;
    final static int DATAPARTICAL_PARTICLEZIHONGSELIBAO = 41;
    final static int DATAPARTICAL_SAVEANMIAL = 42;
    final static int DATAPARTICAL_SD = 43;
    /**
     * DATAPARTICAL_SHENGLI1 at 44 names "shengli1.p", a separate entry that is not part of the 37
     * to 39 run.
     */
    final static int DATAPARTICAL_SHENGLI1 = 44;
    final static int DATAPARTICAL_SHUIBOWEN = 45;
    final static int DATAPARTICAL_SUCESS = 46;
    final static int DATAPARTICAL_TONG = 47;
    final static int DATAPARTICAL_TONGHUO = 48;
    final static int DATAPARTICAL_WUQI = 49;
    final static int DATAPARTICAL_WUQIU = 50;
    final static int DATAPARTICAL_XINGSANLUO = 51;
    final static int DATAPARTICAL_ZHAOZEPAOPAO = 52;
    final static int DATAPARTICAL_ZHUANGSHIWU4 = 53;
    /**
     * The last particle index is 54, so DATAPARTICAL_NAME holds 55 entries.
     */
    final static int DATAPARTICAL_ZUANSHIBUZU = 54;


    /**
     * Parallel to the DATAPARTICAL_ constants: entry i pairs with the constant whose value is i.
     * Inserting a name shifts every index after it, so both lists change together.
     */
    String[] DATAPARTICAL_NAME = {
            "beganaixin.p",
            "bombeff.p",
            "bombeff2.p",
            "dangqianguanka.p",
            "daojuxuanzhong.p",
            "deadEff.p",
            "duqiubaozha.p",
            "guanka.p",
            "huodelibaoshangsx.p",
            "jingbibuzu.p",
            "nullStar.p",
            "particle.p",
            "particlebssxx.p",
            "particledaqiuhou.p",
            "particledianqiu.p",
            "particledidushangxiayu.p",
            "particleditushuye.p",
            "particleduqiu.p",
            "particlefanhuishangyibu.p",
            "particlehongselibao.p",
            "particlehuoqiujingzhi.p",
            "particlejiashijian15.p",
            "particlejiashijian17.p",
            "particlejiashijian19.p",
            "particlejiatili.p",
            "particlejindutiao.p",
            "particlejs.p",
            "particlejsbu2.png.p",
            "particlekaijixingxing.p",
            "particlekjpfxx.p",
            "particlelanselibao.p",
            "particlelibaoguang.p",
            "particlemaichongqiuqiu.p",
            "particlemobangzhuangji.p",
            "particlemofabangyuandixiaoguo.p",
            "particlephbssh.p",
            "particleqiuwan.p",
            "particleshenglixingixng1.p",
            "particleshenglixingixng2.p",
            "particleshenglixingixng3.p",
            "particlexiaoxingxingbaozha.p",
            "particlezihongselibao.p",
            "saveAnmial.p",
            "sd.p",
            "shengli1.p",
            "shuibowen.p",
            "sucess.p",
            "tong.p",
            "tonghuo.p",
            "wuqi.p",
            "wuqiu.p",
            "xingsanluo.p",
            "zhaozepaopao.p",
            "zhuangshiwu4.p",
            "zuanshibuzu.p",
    };
    // 粒子系统定义结束

    // UI数据定义开始
    final static String DATAUI_PATH = "dataUI/";
    /**
     * DATAUI_ indexes 0 to 2 pick the three ".dat" names in DATAUI_NAME, so DATAUI_PATH +
     * DATAUI_NAME[DATAUI_UI1] is "dataUI/ui1.dat".
     */
    final static int DATAUI_GAME=0;
    final static int DATAUI_UI0=1;
    final static int DATAUI_UI1=2;

    /**
     * Three entries, one for each DATAUI_ constant, in the same order: game, ui0, ui1.
     */
    String[] DATAUI_NAME = {
            "game.dat",
            "ui0.dat",
            "ui1.dat",
    };
    // UI数据定义结束


    // 图片动态载入内容定义开始
    final static String[][] packNameStr = {{"68", "83", "begin"}, {"83", "143", "bigmap"}, {"143", "156", "choujiang"}, {"156", "166", "fuhuo"}, {"166", "187", "imagePartical"}, {"187", "282", "imagePartical_jpg"}, {"282", "290", "load"}, {"290", "290", "lost"}, {"290", "462", "num"}, {"462", "474", "paihangbang"}, {"474", "566", "playUi"}, {"566", "587", "qiandao"}, {"587", "649", "randName"}, {"649", "660", "randName2"}, {"660", "694", "shop"}, {"694", "703", "shopjineng"}, {"703", "737", "story"}, {"737", "781", "teach"}, {"781", "791", "tili"}, {"791", "795", "top"}, {"795", "814", "win"}, };
    /**
     * Each packNameStr row above is {start, end, name}, with start inclusive and end exclusive.
     * The "begin" row {"68", "83"} covers IMG_BEGINPAOPAODI at 68 through IMG_XYTQ at 82, and
     * IMG_BIGMAPVIPLIBAO at 83 opens the next row. Each row starts where the previous one ends,
     * the last row ends at IMG_LEN (814), and the "lost" row {"290", "290"} covers nothing.
     * Indexes 0 to 67, from this one to IMG_ZHONGBAO, come before the first row and belong to no
     * row. The bounds are strings, so using them as numbers needs a parse such as
     * Integer.parseInt.
     */
    final static int IMG_BAIMENGBAN=0;
    final static int IMG_BALLLIGHT1=1;
    /**
     * IMG_ indexes follow the character order of their file names, so "ballLight10" to
     * "ballLight16" come before "ballLight2". As a result, IMG_BALLLIGHT10 is 2 while
     * IMG_BALLLIGHT2 is 9. Stepping frames 1 to 16 as IMG_BALLLIGHT1 + (frame - 1) breaks: frame 2
     * gives index 2, which is IMG_BALLLIGHT10.
     */
    final static int IMG_BALLLIGHT10=2;
    final static int IMG_BALLLIGHT11=3;
    final static int IMG_BALLLIGHT12=4;
    final static int IMG_BALLLIGHT13=5;
    final static int IMG_BALLLIGHT14=6;
    final static int IMG_BALLLIGHT15=7;
    final static int IMG_BALLLIGHT16=8;
    /**
     * IMG_BALLLIGHT2 to IMG_BALLLIGHT9 occupy 9 to 16, so only frames 2 to 9 are consecutive with
     * each other. Within that span, frame n is at n + 7; for example, frame 5 is at 12.
     */
    final static int IMG_BALLLIGHT2=9;
    final static int IMG_BALLLIGHT3=10;
    final static int IMG_BALLLIGHT4=11;
    final static int IMG_BALLLIGHT5=12;
    final static int IMG_BALLLIGHT6=13;
    final static int IMG_BALLLIGHT7=14;
    final static int IMG_BALLLIGHT8=15;
    final static int IMG_BALLLIGHT9=16;
    final static int IMG_BLUEBALL=17;
    final static int IMG_BLUEMUSHROOM=18;
    final static int IMG_CHEXIAODAOJU=19;
    final static int IMG_DABAO=20;
    final static int IMG_DITU=21;
    final static int IMG_DITULOW=22;
    final static int IMG_DITUTOP=23;
    final static int IMG_DUQIU=24;
    final static int IMG_GMFH=25;
    final static int IMG_GREENBALL=26;
    final static int IMG_GUANYU=27;
    final static int IMG_HLPPY=28;
    final static int IMG_HLPPYG=29;
    final static int IMG_ICEBALL=30;
    /**
     * IMG_KAJIYUN1 to IMG_KAJIYUN3 are consecutive at 31 to 33, so entry n is 30 + n.
     */
    final static int IMG_KAJIYUN1=31;
    final static int IMG_KAJIYUN2=32;
    final static int IMG_KAJIYUN3=33;
    final static int IMG_KJJDTD=34;
    final static int IMG_KJJDTS=35;
    final static int IMG_KSYX2=36;
    final static int IMG_MAICHONG=37;
    /**
     * IMG_MAP1 to IMG_MAP4 are consecutive at 38 to 41. Their file names end in ".jpg" while most
     * neighbours end in ".png", so the extension belongs to each name and cannot be assumed.
     */
    final static int IMG_MAP1=38;
    final static int IMG_MAP2=39;
    final static int IMG_MAP3=40;
    final static int IMG_MAP4=41;
    final static int IMG_MENGBAN=42;
    final static int IMG_MENUBG=43;
    final static int IMG_PINKBALL=44;
    final static int IMG_PURPLEBALL=45;
    final static int IMG_QIANDAODIBAN=46;
    final static int IMG_QWD=47;
    final static int IMG_QWFC=48;
    final static int IMG_REDBALL=49;
    final static int IMG_SHANGDIANBALL1=50;
    final static int IMG_SHANGDIANBALL2=51;
    final static int IMG_SHITOU=52;
    final static int IMG_SMALLMENGBAN=53;
    final static int IMG_TISHIBAOSHI=54;
    final static int IMG_TISHIPAPPAOBUZU=55;
    final static int IMG_TISHISHIJIANBUZU=56;
    final static int IMG_TISHIYIGUOBENGUAN=57;
    final static int IMG_XIAOBAO=58;
    final static int IMG_XIAOQINGWA=59;
    final static int IMG_XUANWO=60;
    final static int IMG_XUYAOBUCHONG=61;
    final static int IMG_XYGOUMAI=62;
    final static int IMG_YELLOWBALL=63;
    final static int IMG_YELLOWRUSHROOM=64;
    final static int IMG_ZDQ=65;
    final static int IMG_ZDQH=66;
    /**
     * IMG_ZHONGBAO, 67, is the last index before the first packNameStr row. Entries 0 to 67 are
     * reached only by their index, since no row names them.
     */
    final static int IMG_ZHONGBAO=67;
    /**
     * Start of the "begin" range {"68", "83"}: fifteen images, 68 to 82.
     */
    final static int IMG_BEGINPAOPAODI=68;
    final static int IMG_BEGINTOUMINGPAOPAO=69;
    final static int IMG_DENG=70;
    final static int IMG_EWPP=71;
    final static int IMG_GOU=72;
    final static int IMG_JSTQ=73;
    final static int IMG_KSD=74;
    final static int IMG_KSJD=75;
    final static int IMG_KWZX=76;
    final static int IMG_PPJIAHAO=77;
    final static int IMG_VIP=78;
    final static int IMG_XING=79;
    final static int IMG_XINGHOU=80;
    final static int IMG_XUNI=81;
    final static int IMG_XYTQ=82;
    /**
     * Start of the "bigmap" range {"83", "143"}: sixty images, 83 to 142, ending with
     * IMG_ZUANSHILIBAO.
     */
    final static int IMG_BIGMAPVIPLIBAO=83;
    final static int IMG_BIGMAPXIEGANG=84;
    final static int IMG_BZ1=85;
    final static int IMG_BZ2=86;
    final static int IMG_BZ3=87;
    final static int IMG_BZ4=88;
    final static int IMG_BZSYY=89;
    final static int IMG_BZXYY=90;
    final static int IMG_CHUANGGUANLIBAO=91;
    final static int IMG_CHUANGGUANLIBAODIBAN=92;
    final static int IMG_DAOJISHIDI=93;
    final static int IMG_DAOJISHILIBAOHOUGUANG=94;
    final static int IMG_DAOJISHIMAOHAO=95;
    final static int IMG_DAOJISHLIBTB=96;
    final static int IMG_GUANBIYINYUE=97;
    final static int IMG_HUANGQIU=98;
    final static int IMG_JIHUOJINENGDIBAN=99;
    final static int IMG_JIHUOXING=100;
    /**
     * IMG_JINBISHUAG1 to IMG_JINBISHUAG4 are consecutive at 101 to 104, so entry n is 100 + n.
     */
    final static int IMG_JINBISHUAG1=101;
    final static int IMG_JINBISHUAG2=102;
    final static int IMG_JINBISHUAG3=103;
    final static int IMG_JINBISHUAG4=104;
    final static int IMG_JINENGGUANG=105;
    final static int IMG_JINENGJIANTOU=106;
    final static int IMG_JINENGQIUDI=107;
    final static int IMG_JINENGZIQIU=108;
    final static int IMG_LANSEDIBAN=109;
    final static int IMG_LIBAOCHLB=110;
    final static int IMG_LIBAOCHLBZI=111;
    final static int IMG_LIBAODIGUANG=112;
    final static int IMG_LIBAOSHANGGUANG=113;
    final static int IMG_LIBAOVIPLB=114;
    final static int IMG_LIBAOVIPLBZI=115;
    final static int IMG_MAPGUANYU=116;
    final static int IMG_MAPHELP=117;
    final static int IMG_MAPJINNEG=118;
    final static int IMG_MAPMUSIC=119;
    final static int IMG_MAPNIU0=120;
    final static int IMG_MAPNIU1=121;
    final static int IMG_MAPSETKUANG=122;
    final static int IMG_MAPSHOP=123;
    final static int IMG_MAPSSET=124;
    final static int IMG_MAPTUICHU=125;
    final static int IMG_NANGUA=126;
    /**
     * IMG_NANGUA at 126 is followed directly by IMG_NANGUAYANJING1 to 3 at 127 to 129, because the
     * shorter name orders first.
     */
    final static int IMG_NANGUAYANJING1=127;
    final static int IMG_NANGUAYANJING2=128;
    final static int IMG_NANGUAYANJING3=129;
    /**
     * IMG_ONEXING, IMG_THREEXING and IMG_TWOXING are 130, 132 and 133, with IMG_PAIHANGBANG at 131
     * between them. A count from one to three therefore cannot be turned into one of these indexes
     * by addition.
     */
    final static int IMG_ONEXING=130;
    final static int IMG_PAIHANGBANG=131;
    final static int IMG_THREEXING=132;
    final static int IMG_TWOXING=133;
    final static int IMG_VIPLIBAODIBAN=134;
    final static int IMG_XIAODIAN=135;
    final static int IMG_XINGXINGDI=136;
    final static int IMG_XXTB=137;
    /**
     * IMG_YUN4 to IMG_YUN6 are consecutive at 138 to 140, so entry n is 134 + n for n from 4 to 6.
     */
    final static int IMG_YUN4=138;
    final static int IMG_YUN5=139;
    final static int IMG_YUN6=140;
    final static int IMG_ZISEZHAUNPAN=141;
    final static int IMG_ZUANSHILIBAO=142;
    /**
     * Start of the "choujiang" range {"143", "156"}: thirteen images, from IMG_ARROW to IMG_RUNNY
     * at 155.
     */
    final static int IMG_ARROW=143;
    final static int IMG_ARROW1=144;
    final static int IMG_BAISI2=145;
    final static int IMG_CHOUJIANG=146;
    final static int IMG_CHOUJIANGDI2=147;
    final static int IMG_CHOUJIANGJINGBI5000=148;
    final static int IMG_CHOUJIANGWENHAO=149;
    final static int IMG_CHOUJIANGZHIZHEN=150;
    final static int IMG_FREE=151;
    final static int IMG_GUANG=152;
    final static int IMG_LIGHT1=153;
    final static int IMG_LIGHT2=154;
    final static int IMG_RUNNY=155;
    /**
     * Start of the "fuhuo" range {"156", "166"}: ten images, ending at IMG_YINYING, 165.
     */
    final static int IMG_BINGLIJIZENJIA=156;
    final static int IMG_FUHSDZ2=157;
    final static int IMG_FUHUO2=158;
    final static int IMG_FUHUOWENZISHIJIAN=159;
    final static int IMG_GUANGHUAN=160;
    final static int IMG_MASHANGJIXUYOUXI=161;
    final static int IMG_QUEDING=162;
    final static int IMG_QUXIAO=163;
    final static int IMG_SONGJINBIX=164;
    final static int IMG_YINYING=165;
    /**
     * Start of the "imagePartical" range {"166", "187"}: twenty-one images, up to IMG_ZSBZ at 186.
     */
    final static int IMG_DANGQIANGUANKAGUANG=166;
    final static int IMG_DANGQIANGUANKAGUANG3=167;
    final static int IMG_DI=168;
    final static int IMG_FANHUISHANGYIBU=169;
    final static int IMG_GMCG=170;
    /**
     * IMG_JIASHIJIAN15, 17 and 19 sit at 171, 172 and 173, in the same order as the
     * DATAPARTICAL_PARTICLEJIASHIJIAN entries at 21 to 23. The two categories share no numbering,
     * so an index from one cannot be used in the other.
     */
    final static int IMG_JIASHIJIAN15=171;
    final static int IMG_JIASHIJIAN17=172;
    final static int IMG_JIASHIJIAN19=173;
    final static int IMG_JQBZ=174;
    final static int IMG_PARTICLEHONGSE=175;
    final static int IMG_PARTICLEHONGSEBANKAI=176;
    final static int IMG_PARTICLEHONGSEQUANKAI=177;
    final static int IMG_PARTICLELANSE=178;
    final static int IMG_PARTICLELANSEBANKAI=179;
    final static int IMG_PARTICLELANSEQUANKAI=180;
    final static int IMG_PARTICLEZIHONGSE=181;
    final static int IMG_PARTICLEZIHONGSEBANKAI=182;
    final static int IMG_PARTICLEZIHONGSEQUANKAI=183;
    final static int IMG_SHENGLIXING=184;
    final static int IMG_X=185;
    final static int IMG_ZSBZ=186;
    /**
     * Start of the "imagePartical_jpg" range {"187", "282"}: ninety-five images, 187 to 281, the
     * largest range after "num". Names that begin with digits order first, so "1.png", "11.png"
     * and "5.png" take 207, 208 and 209.
     */
    final static int IMG_00=187;
    final static int IMG_002=188;
    final static int IMG_0023=189;
    final static int IMG_006=190;
    final static int IMG_008=191;
    final static int IMG_013=192;
    final static int IMG_019=193;
    final static int IMG_024=194;
    final static int IMG_025=195;
    final static int IMG_026=196;
    final static int IMG_027=197;
    final static int IMG_028=198;
    final static int IMG_02PPP=199;
    final static int IMG_031=200;
    final static int IMG_032=201;
    final static int IMG_034=202;
    final static int IMG_038=203;
    final static int IMG_041=204;
    final static int IMG_043=205;
    final static int IMG_076=206;
    final static int IMG_1=207;
    final static int IMG_11=208;
    final static int IMG_5=209;
    /**
     * IMG_XIANGZ0103 at 210 sits between IMG_5 and IMG_BBBBBBBB because its file name begins with
     * an uppercase "X", which orders before every lowercase letter.
     */
    final static int IMG_XIANGZ0103=210;
    final static int IMG_BBBBBBBB=211;
    final static int IMG_BODONG=212;
    final static int IMG_BOM2=213;
    final static int IMG_BOM3=214;
    final static int IMG_BOWEN1=215;
    final static int IMG_CHONGZI=216;
    final static int IMG_DAGUANGHUAN=217;
    final static int IMG_DAOJUXUANZHONGGUANG=218;
    final static int IMG_DAOJUXUANZHONGXING=219;
    final static int IMG_DITUSHANGSHUYE=220;
    final static int IMG_DUQIU3=221;
    final static int IMG_DWPAOPAO=222;
    final static int IMG_FENJIE=223;
    final static int IMG_GUANGQIU=224;
    final static int IMG_HAISHUI=225;
    final static int IMG_HUODELIBAOSHANGSX=226;
    final static int IMG_JINQIUGUANG=227;
    final static int IMG_KAISHIAIXIN=228;
    final static int IMG_LIBAOTBSG=229;
    final static int IMG_LIGHT=230;
    final static int IMG_LLLLLLLL=231;
    final static int IMG_LYQ_WUQI3=232;
    final static int IMG_MAICHONGDAOJU025=233;
    final static int IMG_MAICHONGDAOJU026=234;
    final static int IMG_MAICHONGDAOJU027=235;
    final static int IMG_MFBWUJIAOXING=236;
    final static int IMG_PAIHANGLIGHT2=237;
    final static int IMG_PAOPAO=238;
    final static int IMG_PARTICLECLOUD=239;
    final static int IMG_PARTICLEDAQIUSHANXING1=240;
    final static int IMG_PARTICLEDD=241;
    final static int IMG_PARTICLEDD2=242;
    final static int IMG_PARTICLEDD3=243;
    final static int IMG_PARTICLEDITUYOUL=244;
    final static int IMG_PARTICLEDUQIUBAOZHA1=245;
    final static int IMG_PARTICLEDUQIUDUW1=246;
    final static int IMG_PARTICLEFASANGUANG=247;
    final static int IMG_PARTICLEHUOQIUJINGZHIZHI=248;
    final static int IMG_PARTICLEJIA=249;
    final static int IMG_PARTICLEJSBU23=250;
    final static int IMG_PARTICLEKAIJIXING=251;
    final static int IMG_PARTICLEKJPFXX=252;
    final static int IMG_PARTICLELANG=253;
    final static int IMG_PARTICLELIBAOHOUZIGUANG=254;
    final static int IMG_PARTICLESDAQIUHOUHANXING2=255;
    final static int IMG_PARTICLESHENGLISANLUOXINGXING=256;
    final static int IMG_PARTICLESUOGUANG2=257;
    final static int IMG_PARTICLEXIAYU=258;
    /**
     * "particleybaozhaw111" orders between "w1" and "w2". So IMG_PARTICLEYBAOZHAW1 is 259 and
     * IMG_PARTICLEYBAOZHAW2 is 261, not 260; only w2 to w6 (261 to 265) are consecutive.
     */
    final static int IMG_PARTICLEYBAOZHAW1=259;
    final static int IMG_PARTICLEYBAOZHAW111=260;
    final static int IMG_PARTICLEYBAOZHAW2=261;
    final static int IMG_PARTICLEYBAOZHAW3=262;
    final static int IMG_PARTICLEYBAOZHAW4=263;
    final static int IMG_PARTICLEYBAOZHAW5=264;
    final static int IMG_PARTICLEYBAOZHAW6=265;
    final static int IMG_SD1=266;
    final static int IMG_SD2=267;
    final static int IMG_SD3=268;
    final static int IMG_SD4=269;
    final static int IMG_SD5=270;
    final static int IMG_SD6=271;
    /**
     * IMG_SHUIBO1 to IMG_SHUIBO3 are consecutive at 272 to 274, so entry n is 271 + n.
     */
    final static int IMG_SHUIBO1=272;
    final static int IMG_SHUIBO2=273;
    final static int IMG_SHUIBO3=274;
    final static int IMG_SSSSSSSSS=275;
    final static int IMG_TONG13=276;
    final static int IMG_TONG2=277;
    final static int IMG_TONGHUO=278;
    final static int IMG_TOUBIAOXING=279;
    final static int IMG_WUJIAOXING=280;
    final static int IMG_XIAOXING=281;
    /**
     * Start of the "load" range {"282", "290"}: the seven IMG_LOADINFOSTR images at 282 to 288,
     * plus IMG_WXTS at 289. The LOADINFOSTR run is consecutive, so IMG_LOADINFOSTR1 + k reaches
     * file k + 1 for k from 0 to 6.
     */
    final static int IMG_LOADINFOSTR1=282;
    final static int IMG_LOADINFOSTR2=283;
    final static int IMG_LOADINFOSTR3=284;
    final static int IMG_LOADINFOSTR4=285;
    final static int IMG_LOADINFOSTR5=286;
    final static int IMG_LOADINFOSTR6=287;
    final static int IMG_LOADINFOSTR7=288;
    final static int IMG_WXTS=289;
    /**
     * Both the empty "lost" range {"290", "290"} and the "num" range {"290", "462"} start here.
     * "lost" contains no images, while "num" holds 172, from 290 to 461. Most of "num" is blocks
     * of ten holding digits 0 to 9 in order, so within a block the image for digit d is the
     * block's 0 constant plus d: IMG_BAOSHIYUANJIA0 + 4 = 294.
     */
    final static int IMG_BAOSHIYUANJIA0=290;
    final static int IMG_BAOSHIYUANJIA1=291;
    final static int IMG_BAOSHIYUANJIA2=292;
    final static int IMG_BAOSHIYUANJIA3=293;
    final static int IMG_BAOSHIYUANJIA4=294;
    final static int IMG_BAOSHIYUANJIA5=295;
    final static int IMG_BAOSHIYUANJIA6=296;
    final static int IMG_BAOSHIYUANJIA7=297;
    final static int IMG_BAOSHIYUANJIA8=298;
    final static int IMG_BAOSHIYUANJIA9=299;
    /**
     * IMG_DAZHE0 + 7 = 307 = IMG_DAZHE7; the IMG_DAZHE, IMG_DEFENG and IMG_DF blocks each start on
     * a multiple of ten, at 300, 310 and 320.
     */
    final static int IMG_DAZHE0=300;
    final static int IMG_DAZHE1=301;
    final static int IMG_DAZHE2=302;
    final static int IMG_DAZHE3=303;
    final static int IMG_DAZHE4=304;
    final static int IMG_DAZHE5=305;
    final static int IMG_DAZHE6=306;
    final static int IMG_DAZHE7=307;
    final static int IMG_DAZHE8=308;
    final static int IMG_DAZHE9=309;
    final static int IMG_DEFENG0=310;
    final static int IMG_DEFENG1=311;
    final static int IMG_DEFENG2=312;
    final static int IMG_DEFENG3=313;
    final static int IMG_DEFENG4=314;
    final static int IMG_DEFENG5=315;
    final static int IMG_DEFENG6=316;
    final static int IMG_DEFENG7=317;
    final static int IMG_DEFENG8=318;
    final static int IMG_DEFENG9=319;
    final static int IMG_DF0=320;
    final static int IMG_DF1=321;
    final static int IMG_DF2=322;
    final static int IMG_DF3=323;
    final static int IMG_DF4=324;
    final static int IMG_DF5=325;
    final static int IMG_DF6=326;
    final static int IMG_DF7=327;
    final static int IMG_DF8=328;
    final static int IMG_DF9=329;
    /**
     * IMG_DTSRUTONGSMALL4 at 330 is a single image between the IMG_DF and IMG_GUANKASHUZI blocks.
     * It shifts every later block to start on a value ending in 1, so IMG_GUANKASHUZI0 is 331, not
     * 330.
     */
    final static int IMG_DTSRUTONGSMALL4=330;
    final static int IMG_GUANKASHUZI0=331;
    final static int IMG_GUANKASHUZI1=332;
    final static int IMG_GUANKASHUZI2=333;
    final static int IMG_GUANKASHUZI3=334;
    final static int IMG_GUANKASHUZI4=335;
    final static int IMG_GUANKASHUZI5=336;
    final static int IMG_GUANKASHUZI6=337;
    final static int IMG_GUANKASHUZI7=338;
    final static int IMG_GUANKASHUZI8=339;
    final static int IMG_GUANKASHUZI9=340;
    final static int IMG_JIAGEX0=341;
    final static int IMG_JIAGEX1=342;
    final static int IMG_JIAGEX2=343;
    final static int IMG_JIAGEX3=344;
    final static int IMG_JIAGEX4=345;
    final static int IMG_JIAGEX5=346;
    final static int IMG_JIAGEX6=347;
    final static int IMG_JIAGEX7=348;
    final static int IMG_JIAGEX8=349;
    final static int IMG_JIAGEX9=350;
    final static int IMG_JIAJIAN0=351;
    final static int IMG_JIAJIAN1=352;
    final static int IMG_JIAJIAN2=353;
    final static int IMG_JIAJIAN3=354;
    final static int IMG_JIAJIAN4=355;
    final static int IMG_JIAJIAN5=356;
    final static int IMG_JIAJIAN6=357;
    final static int IMG_JIAJIAN7=358;
    final static int IMG_JIAJIAN8=359;
    final static int IMG_JIAJIAN9=360;
    final static int IMG_LIANJIX0=361;
    final static int IMG_LIANJIX1=362;
    final static int IMG_LIANJIX2=363;
    final static int IMG_LIANJIX3=364;
    final static int IMG_LIANJIX4=365;
    final static int IMG_LIANJIX5=366;
    final static int IMG_LIANJIX6=367;
    final static int IMG_LIANJIX7=368;
    final static int IMG_LIANJIX8=369;
    final static int IMG_LIANJIX9=370;
    final static int IMG_LIBAOSHUZI0=371;
    final static int IMG_LIBAOSHUZI1=372;
    final static int IMG_LIBAOSHUZI2=373;
    final static int IMG_LIBAOSHUZI3=374;
    final static int IMG_LIBAOSHUZI4=375;
    final static int IMG_LIBAOSHUZI5=376;
    final static int IMG_LIBAOSHUZI6=377;
    final static int IMG_LIBAOSHUZI7=378;
    final static int IMG_LIBAOSHUZI8=379;
    final static int IMG_LIBAOSHUZI9=380;
    final static int IMG_N000=381;
    final static int IMG_N001=382;
    final static int IMG_N002=383;
    final static int IMG_N003=384;
    final static int IMG_N004=385;
    final static int IMG_N005=386;
    final static int IMG_N006=387;
    final static int IMG_N007=388;
    final static int IMG_N008=389;
    final static int IMG_N009=390;
    /**
     * IMG_NUM0 to IMG_NUM9 are 391 to 400, so digit d draws IMG_NUM0 + d; for example, 7 gives
     * 398, IMG_NUM7. A value of d outside 0 to 9 lands in a neighbouring block: d = 10 gives 401,
     * IMG_PM0.
     */
    final static int IMG_NUM0=391;
    final static int IMG_NUM1=392;
    final static int IMG_NUM2=393;
    final static int IMG_NUM3=394;
    final static int IMG_NUM4=395;
    final static int IMG_NUM5=396;
    final static int IMG_NUM6=397;
    final static int IMG_NUM7=398;
    final static int IMG_NUM8=399;
    final static int IMG_NUM9=400;
    final static int IMG_PM0=401;
    final static int IMG_PM1=402;
    final static int IMG_PM2=403;
    final static int IMG_PM3=404;
    final static int IMG_PM4=405;
    final static int IMG_PM5=406;
    final static int IMG_PM6=407;
    final static int IMG_PM7=408;
    final static int IMG_PM8=409;
    final static int IMG_PM9=410;
    final static int IMG_PPSZ0=411;
    final static int IMG_PPSZ1=412;
    final static int IMG_PPSZ2=413;
    final static int IMG_PPSZ3=414;
    final static int IMG_PPSZ4=415;
    final static int IMG_PPSZ5=416;
    final static int IMG_PPSZ6=417;
    final static int IMG_PPSZ7=418;
    final static int IMG_PPSZ8=419;
    final static int IMG_PPSZ9=420;
    final static int IMG_RUTONG0=421;
    final static int IMG_RUTONG1=422;
    final static int IMG_RUTONG2=423;
    final static int IMG_RUTONG3=424;
    final static int IMG_RUTONG4=425;
    final static int IMG_RUTONG5=426;
    final static int IMG_RUTONG6=427;
    final static int IMG_RUTONG7=428;
    final static int IMG_RUTONG8=429;
    final static int IMG_RUTONG9=430;
    /**
     * IMG_RUTONGSMALL0 to 9 at 431 to 440 are a separate block from IMG_RUTONG0 to 9 at 421 to
     * 430. Adding 10 to a RUTONG index gives the RUTONGSMALL image for the same digit: 424 + 10 =
     * 434.
     */
    final static int IMG_RUTONGSMALL0=431;
    final static int IMG_RUTONGSMALL1=432;
    final static int IMG_RUTONGSMALL2=433;
    final static int IMG_RUTONGSMALL3=434;
    final static int IMG_RUTONGSMALL4=435;
    final static int IMG_RUTONGSMALL5=436;
    final static int IMG_RUTONGSMALL6=437;
    final static int IMG_RUTONGSMALL7=438;
    final static int IMG_RUTONGSMALL8=439;
    final static int IMG_RUTONGSMALL9=440;
    final static int IMG_SHANGDIANDAOJUSHIZI0=441;
    final static int IMG_SHANGDIANDAOJUSHIZI1=442;
    final static int IMG_SHANGDIANDAOJUSHIZI2=443;
    final static int IMG_SHANGDIANDAOJUSHIZI3=444;
    final static int IMG_SHANGDIANDAOJUSHIZI4=445;
    final static int IMG_SHANGDIANDAOJUSHIZI5=446;
    final static int IMG_SHANGDIANDAOJUSHIZI6=447;
    final static int IMG_SHANGDIANDAOJUSHIZI7=448;
    final static int IMG_SHANGDIANDAOJUSHIZI8=449;
    final static int IMG_SHANGDIANDAOJUSHIZI9=450;
    final static int IMG_TOUSHUZI0=451;
    final static int IMG_TOUSHUZI1=452;
    final static int IMG_TOUSHUZI2=453;
    final static int IMG_TOUSHUZI3=454;
    final static int IMG_TOUSHUZI4=455;
    final static int IMG_TOUSHUZI5=456;
    final static int IMG_TOUSHUZI6=457;
    final static int IMG_TOUSHUZI7=458;
    final static int IMG_TOUSHUZI8=459;
    final static int IMG_TOUSHUZI9=460;
    /**
     * IMG_TOUSHUZI91 at 461 follows the IMG_TOUSHUZI0 to 9 block, so IMG_TOUSHUZI0 + 10 lands on
     * it rather than on another digit. It is the last index of the "num" range.
     */
    final static int IMG_TOUSHUZI91=461;
    /**
     * Start of the "paihangbang" range {"462", "474"}: twelve images, ending at IMG_QUMINGKUANG,
     * 473.
     */
    final static int IMG_MSSSS=462;
    final static int IMG_PAIHANGANNIU=463;
    final static int IMG_PAIHANGBANGKUANG=464;
    final static int IMG_PAIHANGBANGKUANG1=465;
    final static int IMG_PAIHANGBANGKUANG2=466;
    final static int IMG_PAIHANGJIANTOU0=467;
    final static int IMG_PAIHANGJIANTOU1=468;
    final static int IMG_PAIHANGKUANGHONG=469;
    final static int IMG_PAIHANGKUANGLAN=470;
    final static int IMG_PAIHANGQUEDING=471;
    final static int IMG_PAIHANGSUIJI=472;
    final static int IMG_QUMINGKUANG=473;
    /**
     * Start of the "playUi" range {"474", "566"}: ninety-two images, up to IMG_ZANTINGVIPLB at
     * 565.
     */
    final static int IMG_AMAZING=474;
    final static int IMG_BLUED=475;
    final static int IMG_BLUELIGHT=476;
    final static int IMG_CAIHONGQIUGUANG=477;
    final static int IMG_CHEXIAO=478;
    final static int IMG_COMBO=479;
    /**
     * The IMG_CREATEBALL frames sort as text: 1 is 480, 10 to 15 are 481 to 486, and 2 to 9 are
     * 487 to 494. Frame n for n of 2 to 9 is at n + 485 (frame 4 at 489). Frames 10 to 15 are at n
     * + 471 (frame 12 at 483).
     */
    final static int IMG_CREATEBALL1=480;
    final static int IMG_CREATEBALL10=481;
    final static int IMG_CREATEBALL11=482;
    final static int IMG_CREATEBALL12=483;
    final static int IMG_CREATEBALL13=484;
    final static int IMG_CREATEBALL14=485;
    final static int IMG_CREATEBALL15=486;
    final static int IMG_CREATEBALL2=487;
    final static int IMG_CREATEBALL3=488;
    final static int IMG_CREATEBALL4=489;
    final static int IMG_CREATEBALL5=490;
    final static int IMG_CREATEBALL6=491;
    final static int IMG_CREATEBALL7=492;
    final static int IMG_CREATEBALL8=493;
    final static int IMG_CREATEBALL9=494;
    final static int IMG_DAJIDIAN=495;
    final static int IMG_DAOJUDI1=496;
    final static int IMG_DAOJUDI2=497;
    final static int IMG_EXCELLENT=498;
    final static int IMG_FASHEQI=499;
    final static int IMG_GOOD=500;
    final static int IMG_GREAT=501;
    final static int IMG_GREEND=502;
    final static int IMG_GREENLIGHT=503;
    final static int IMG_ICON1=504;
    final static int IMG_JAINTOU1=505;
    final static int IMG_JIANHAO=506;
    final static int IMG_JIAOHUAN=507;
    final static int IMG_JINDUTIAOK=508;
    final static int IMG_JINDUTIAOM=509;
    final static int IMG_LEIDIANQIU=510;
    final static int IMG_LINE1=511;
    final static int IMG_MAICHONGBALL=512;
    final static int IMG_MOFABANG=513;
    final static int IMG_NENGNIANGTIAO=514;
    final static int IMG_NOTUSEITEMINFO=515;
    final static int IMG_PINKD=516;
    final static int IMG_PINKLIGHT=517;
    final static int IMG_PLAYUIJIANGPAI=518;
    final static int IMG_PPSZD=519;
    final static int IMG_PURLELIGHT=520;
    final static int IMG_PURPLED=521;
    final static int IMG_QICAIQIU=522;
    /**
     * "readyGo.png" follows "ready3.png" because digits order before letters. So IMG_READY1 to
     * IMG_READY3 and IMG_READYGO form the consecutive run 523 to 526.
     */
    final static int IMG_READY1=523;
    final static int IMG_READY2=524;
    final static int IMG_READY3=525;
    final static int IMG_READYGO=526;
    final static int IMG_REDD=527;
    final static int IMG_REDLIGHT=528;
    final static int IMG_RENWU=529;
    final static int IMG_RENWU2=530;
    /**
     * IMG_RENWU at 529 is followed by IMG_RENWU2 to 4 at 530 to 532, so for n of 2 to 4 the index
     * is 528 + n. The same formula also gives 529 for the unnumbered IMG_RENWU.
     */
    final static int IMG_RENWU3=531;
    final static int IMG_RENWU4=532;
    final static int IMG_RETUN1=533;
    final static int IMG_RETUN2=534;
    final static int IMG_SHANGBIANKUANG=535;
    final static int IMG_SHENGLIICONZI=536;
    final static int IMG_STAR=537;
    final static int IMG_STAR1=538;
    final static int IMG_SUO=539;
    final static int IMG_SUODI=540;
    final static int IMG_SUOMENGBAN=541;
    final static int IMG_TONG=542;
    final static int IMG_TONGXIA=543;
    final static int IMG_TU5=544;
    final static int IMG_TU8=545;
    final static int IMG_UNBELIEVABLE=546;
    final static int IMG_XDB=547;
    final static int IMG_XIAN=548;
    final static int IMG_XIEGAN=549;
    final static int IMG_XUETIAOXIAN=550;
    final static int IMG_XUETIAOXIAN2=551;
    final static int IMG_YELLOWD=552;
    final static int IMG_YELLOWLIGHT=553;
    final static int IMG_YOUXIJIEMIANXING1=554;
    final static int IMG_YOUXIJIEMIANXING2=555;
    final static int IMG_YOUXIJIEMIANZANTING=556;
    final static int IMG_ZANTINGCGLB=557;
    final static int IMG_ZANTINGCXKS=558;
    final static int IMG_ZANTINGDI=559;
    final static int IMG_ZANTINGDID=560;
    final static int IMG_ZANTINGDJSD=561;
    final static int IMG_ZANTINGHZCD=562;
    final static int IMG_ZANTINGSY=563;
    final static int IMG_ZANTINGSYG=564;
    final static int IMG_ZANTINGVIPLB=565;
    /**
     * Start of the "qiandao" range {"566", "587"}: twenty-one images, from IMG_5KONGQIU to
     * IMG_ZHUANSHI at 586. The leading digit in "5kongqiu.png" puts it first.
     */
    final static int IMG_5KONGQIU=566;
    final static int IMG_DAMENGBAN=567;
    /**
     * IMG_GETITEM1 to IMG_GETITEM3 are consecutive at 568 to 570, so item n is 567 + n for n of 1
     * to 3.
     */
    final static int IMG_GETITEM1=568;
    final static int IMG_GETITEM2=569;
    final static int IMG_GETITEM3=570;
    final static int IMG_JINGBI=571;
    final static int IMG_JINGBI2=572;
    final static int IMG_JINGSETANQIU=573;
    final static int IMG_JINQUEMIAOZHUN=574;
    final static int IMG_KONGWEIZHIXING2=575;
    final static int IMG_LINGQU=576;
    final static int IMG_QIANDAODALIBAO=577;
    final static int IMG_QIANDAODIGUANG=578;
    final static int IMG_QIANDAOTANCHUKUANG=579;
    final static int IMG_QIANDAOZHUANPANX=580;
    final static int IMG_XIAOBAOXIANG=581;
    final static int IMG_XIAOMENGBAN=582;
    final static int IMG_XINGYUNTANQIU=583;
    final static int IMG_YILINGQU=584;
    final static int IMG_ZHONGBAOXIANG=585;
    final static int IMG_ZHUANSHI=586;
    /**
     * Start of the "randName" range {"587", "649"}: sixty-two images. These names begin with an
     * uppercase "Z", which orders before lowercase "p", so the Z blocks come before the
     * IMG_PAIHANGBANGZIMU block. The image list uses this case-sensitive order, whereas the sound
     * list ignores case. The digit block is consecutive: digit d is at 587 + d.
     */
    final static int IMG_ZPAIHANGBANGSHUZI0=587;
    final static int IMG_ZPAIHANGBANGSHUZI1=588;
    final static int IMG_ZPAIHANGBANGSHUZI2=589;
    final static int IMG_ZPAIHANGBANGSHUZI3=590;
    final static int IMG_ZPAIHANGBANGSHUZI4=591;
    final static int IMG_ZPAIHANGBANGSHUZI5=592;
    final static int IMG_ZPAIHANGBANGSHUZI6=593;
    final static int IMG_ZPAIHANGBANGSHUZI7=594;
    final static int IMG_ZPAIHANGBANGSHUZI8=595;
    final static int IMG_ZPAIHANGBANGSHUZI9=596;
    /**
     * The twenty-six IMG_ZPAIHANGBANGZIMU entries run 597 to 622 in text order: 1, 10 to 19, 2, 20
     * to 26, then 3 to 9. So IMG_ZPAIHANGBANGZIMU2 is 608 and IMG_ZPAIHANGBANGZIMU3 is 616.
     * Mapping a number n from 1 to 26 to these images needs a table; 597 + n - 1 gives 598 for n =
     * 2, which is IMG_ZPAIHANGBANGZIMU10.
     */
    final static int IMG_ZPAIHANGBANGZIMU1=597;
    final static int IMG_ZPAIHANGBANGZIMU10=598;
    final static int IMG_ZPAIHANGBANGZIMU11=599;
    final static int IMG_ZPAIHANGBANGZIMU12=600;
    final static int IMG_ZPAIHANGBANGZIMU13=601;
    final static int IMG_ZPAIHANGBANGZIMU14=602;
    final static int IMG_ZPAIHANGBANGZIMU15=603;
    final static int IMG_ZPAIHANGBANGZIMU16=604;
    final static int IMG_ZPAIHANGBANGZIMU17=605;
    final static int IMG_ZPAIHANGBANGZIMU18=606;
    final static int IMG_ZPAIHANGBANGZIMU19=607;
    final static int IMG_ZPAIHANGBANGZIMU2=608;
    final static int IMG_ZPAIHANGBANGZIMU20=609;
    final static int IMG_ZPAIHANGBANGZIMU21=610;
    final static int IMG_ZPAIHANGBANGZIMU22=611;
    final static int IMG_ZPAIHANGBANGZIMU23=612;
    final static int IMG_ZPAIHANGBANGZIMU24=613;
    final static int IMG_ZPAIHANGBANGZIMU25=614;
    final static int IMG_ZPAIHANGBANGZIMU26=615;
    final static int IMG_ZPAIHANGBANGZIMU3=616;
    final static int IMG_ZPAIHANGBANGZIMU4=617;
    final static int IMG_ZPAIHANGBANGZIMU5=618;
    final static int IMG_ZPAIHANGBANGZIMU6=619;
    final static int IMG_ZPAIHANGBANGZIMU7=620;
    final static int IMG_ZPAIHANGBANGZIMU8=621;
    final static int IMG_ZPAIHANGBANGZIMU9=622;
    /**
     * The IMG_PAIHANGBANGZIMU entries repeat the same order 26 places higher, at 623 to 648. For
     * any suffix, the unprefixed entry equals the Z entry plus 26: 608 + 26 = 634 =
     * IMG_PAIHANGBANGZIMU2.
     */
    final static int IMG_PAIHANGBANGZIMU1=623;
    final static int IMG_PAIHANGBANGZIMU10=624;
    final static int IMG_PAIHANGBANGZIMU11=625;
    final static int IMG_PAIHANGBANGZIMU12=626;
    final static int IMG_PAIHANGBANGZIMU13=627;
    final static int IMG_PAIHANGBANGZIMU14=628;
    final static int IMG_PAIHANGBANGZIMU15=629;
    final static int IMG_PAIHANGBANGZIMU16=630;
    final static int IMG_PAIHANGBANGZIMU17=631;
    final static int IMG_PAIHANGBANGZIMU18=632;
    final static int IMG_PAIHANGBANGZIMU19=633;
    final static int IMG_PAIHANGBANGZIMU2=634;
    final static int IMG_PAIHANGBANGZIMU20=635;
    final static int IMG_PAIHANGBANGZIMU21=636;
    final static int IMG_PAIHANGBANGZIMU22=637;
    final static int IMG_PAIHANGBANGZIMU23=638;
    final static int IMG_PAIHANGBANGZIMU24=639;
    final static int IMG_PAIHANGBANGZIMU25=640;
    final static int IMG_PAIHANGBANGZIMU26=641;
    final static int IMG_PAIHANGBANGZIMU3=642;
    final static int IMG_PAIHANGBANGZIMU4=643;
    final static int IMG_PAIHANGBANGZIMU5=644;
    final static int IMG_PAIHANGBANGZIMU6=645;
    final static int IMG_PAIHANGBANGZIMU7=646;
    final static int IMG_PAIHANGBANGZIMU8=647;
    final static int IMG_PAIHANGBANGZIMU9=648;
    /**
     * Start of the "randName2" range {"649", "660"}. IMG_SUIJIQUMING1 to 9 are consecutive at 649
     * to 657, with number n at 648 + n, followed by two more images for eleven in all.
     */
    final static int IMG_SUIJIQUMING1=649;
    final static int IMG_SUIJIQUMING2=650;
    final static int IMG_SUIJIQUMING3=651;
    final static int IMG_SUIJIQUMING4=652;
    final static int IMG_SUIJIQUMING5=653;
    final static int IMG_SUIJIQUMING6=654;
    final static int IMG_SUIJIQUMING7=655;
    final static int IMG_SUIJIQUMING8=656;
    final static int IMG_SUIJIQUMING9=657;
    final static int IMG_SUIJIQUMINGDI=658;
    final static int IMG_SUIJIQUMINGKUANGXUANZHONG=659;
    /**
     * Start of the "shop" range {"660", "694"}: thirty-four images, up to IMG_ZHEKOU at 693.
     */
    final static int IMG_DABAOJIA=660;
    final static int IMG_DABAOJIAWENZI=661;
    final static int IMG_HONGCHA=662;
    final static int IMG_SHANGDIANDIKUANGS=663;
    final static int IMG_SHGOUMAI=664;
    final static int IMG_SHLIBAOHONG=665;
    final static int IMG_SHLIBAOLU=666;
    final static int IMG_SHLIBAOZIHONG=667;
    final static int IMG_SHOP5WJINBI=668;
    final static int IMG_SHOPBOL=669;
    final static int IMG_SHOPCAIHONHQIU=670;
    final static int IMG_SHOPEWAIPAOPAO=671;
    final static int IMG_SHOPHDAOJU=672;
    final static int IMG_SHOPHLIBAO=673;
    final static int IMG_SHOPJINGQUEMIAOZHUN=674;
    final static int IMG_SHOPJINGSETANQIU=675;
    final static int IMG_SHOPKONGWEIZHIXING=676;
    final static int IMG_SHOPLDAOJU=677;
    final static int IMG_SHOPLLIBAO=678;
    final static int IMG_SHOPMAICHONGQIU=679;
    final static int IMG_SHOPPAOPAODI=680;
    final static int IMG_SHOPSHANDIANQIU=681;
    final static int IMG_SHOPSHENQICHEXIAO=682;
    final static int IMG_SHOPSHIJIANYANCHI=683;
    final static int IMG_SHOPW=684;
    final static int IMG_SHOPX=685;
    final static int IMG_SHOPXINGYUNTANQIU=686;
    final static int IMG_SHOPZHADANQIU=687;
    final static int IMG_SHOPZUANSHI=688;
    final static int IMG_TOUMINGPAOPAO=689;
    final static int IMG_XIANZHEKOU=690;
    final static int IMG_XIAODIKUANG=691;
    final static int IMG_XIEGANG=692;
    final static int IMG_ZHEKOU=693;
    /**
     * Start of the "shopjineng" range {"694", "703"}: nine images, 694 to 702.
     */
    final static int IMG_GMJNF=694;
    final static int IMG_GMJNGOUMAI=695;
    final static int IMG_GMJNHUANG=696;
    final static int IMG_GMJNKU=697;
    final static int IMG_GMJNMANJ=698;
    final static int IMG_GMJNO=699;
    final static int IMG_GMJNT=700;
    final static int IMG_GMJNTH=701;
    final static int IMG_GMJNWENZI=702;
    /**
     * Start of the "story" range {"703", "737"}: thirty-four images. The IMG_CG names order as
     * text, so IMG_CGFIRST1 (703) is followed by IMG_CGFIRST11 (704) before IMG_CGFIRST2 (705).
     * The IMG_CGTHIRD entries end at 735, and IMG_TIAOGUO at 736 closes the range.
     */
    final static int IMG_CGFIRST1=703;
    final static int IMG_CGFIRST11=704;
    final static int IMG_CGFIRST2=705;
    final static int IMG_CGFIRST21=706;
    final static int IMG_CGFIRST22=707;
    final static int IMG_CGFIRST23=708;
    final static int IMG_CGFIRST3=709;
    final static int IMG_CGSECOND1=710;
    final static int IMG_CGSECOND11=711;
    final static int IMG_CGSECOND12=712;
    final static int IMG_CGSECOND13=713;
    final static int IMG_CGSECOND2=714;
    final static int IMG_CGSECOND21=715;
    final static int IMG_CGSECOND3=716;
    final static int IMG_CGSECOND31=717;
    final static int IMG_CGSECOND32=718;
    final static int IMG_CGSECOND4=719;
    final static int IMG_CGSECOND41=720;
    final static int IMG_CGSECOND42=721;
    final static int IMG_CGTHIRD10=722;
    final static int IMG_CGTHIRD11=723;
    final static int IMG_CGTHIRD12=724;
    final static int IMG_CGTHIRD20=725;
    final static int IMG_CGTHIRD21=726;
    final static int IMG_CGTHIRD22=727;
    final static int IMG_CGTHIRD23=728;
    final static int IMG_CGTHIRD24=729;
    final static int IMG_CGTHIRD25=730;
    final static int IMG_CGTHIRD26=731;
    final static int IMG_CGTHIRD30=732;
    final static int IMG_CGTHIRD31=733;
    final static int IMG_CGTHIRD32=734;
    final static int IMG_CGTHIRD33=735;
    final static int IMG_TIAOGUO=736;
    /**
     * Start of the "teach" range {"737", "781"}: forty-four images. IMG_DAOJUJIES1 to 6 are
     * consecutive at 737 to 742, so entry n is 736 + n.
     */
    final static int IMG_DAOJUJIES1=737;
    final static int IMG_DAOJUJIES2=738;
    final static int IMG_DAOJUJIES3=739;
    final static int IMG_DAOJUJIES4=740;
    final static int IMG_DAOJUJIES5=741;
    final static int IMG_DAOJUJIES6=742;
    final static int IMG_DIAN=743;
    final static int IMG_DUODUOFENXIANGZI=744;
    final static int IMG_GAOFENMIJI2=745;
    final static int IMG_GAOFENMIJIZI=746;
    final static int IMG_GREENBALLLINE=747;
    final static int IMG_JIHUOGJGN=748;
    final static int IMG_JINENGDEWEILIZI=749;
    final static int IMG_KAISHISHEDINGDEXINGXINGZI=750;
    final static int IMG_KAISHISHEDINGZI=751;
    final static int IMG_KONGWEIZHIXINGSTR=752;
    final static int IMG_LINGQU2=753;
    final static int IMG_REDPAOPA=754;
    final static int IMG_SHIYONGMIAOZHUNXIANZI=755;
    /**
     * "xinshoujiaoxue10" sorts before "xinshoujiaoxue2yun", so the numbers in these names do not
     * give their order. For example, 10 is at 756, 66 at 762 and 6 at 763.
     */
    final static int IMG_XINSHOUJIAOXUE10=756;
    final static int IMG_XINSHOUJIAOXUE2YUN=757;
    final static int IMG_XINSHOUJIAOXUE2ZI=758;
    final static int IMG_XINSHOUJIAOXUE3ZANWEIKAIQI=759;
    final static int IMG_XINSHOUJIAOXUE4ZI=760;
    final static int IMG_XINSHOUJIAOXUE5ZI=761;
    final static int IMG_XINSHOUJIAOXUE66ZI=762;
    final static int IMG_XINSHOUJIAOXUE6ZI=763;
    final static int IMG_XINSHOUJIAOXUE7ZI=764;
    final static int IMG_XINSHOUJIAOXUE9ZI=765;
    final static int IMG_XINSHOUJIAOXUEDIBAN=766;
    final static int IMG_XINSHOUJIAOXUEQUAN=767;
    final static int IMG_XINSHOUJIAOXUSHOU=768;
    final static int IMG_XINSHOULIBAO1=769;
    final static int IMG_XSJXCAIHONGQIU=770;
    final static int IMG_XSJXEWAIPAOPAO=771;
    final static int IMG_XSJXJINGQUEMIAOZHUN=772;
    final static int IMG_XSJXJINGSETANQIU=773;
    final static int IMG_XSJXMAICHONGQIU=774;
    final static int IMG_XSJXMOFABANG=775;
    final static int IMG_XSJXSHENQICHEXIAO=776;
    final static int IMG_XSJXSHIJIANYANCHI=777;
    final static int IMG_XSJXXINGYUNTANQIU=778;
    final static int IMG_XSJXYIWANPAOPAO=779;
    final static int IMG_XSJXZHADANQIU=780;
    /**
     * Start of the "tili" range {"781", "791"}: ten images, ending at IMG_ZENJIATILI, 790.
     */
    final static int IMG_JIAJIANCHEN=781;
    final static int IMG_LIJIHUODE=782;
    final static int IMG_QIANDAOZHUANPANMAOHAO=783;
    final static int IMG_TIANMANTILI=784;
    final static int IMG_TILIDIBAN=785;
    final static int IMG_TILIHUAFEI=786;
    final static int IMG_TILILIBAO=787;
    final static int IMG_TILIWENZI=788;
    final static int IMG_TILIXIN=789;
    final static int IMG_ZENJIATILI=790;
    /**
     * Start of the "top" range {"791", "795"}: the smallest non-empty range, with four images, 791
     * to 794.
     */
    final static int IMG_TOPJIA=791;
    final static int IMG_TOPJINGBI=792;
    final static int IMG_TOPXING=793;
    final static int IMG_TOPZUANSHI=794;
    /**
     * Start of the "win" range {"795", "814"}, the last row: nineteen images, from IMG_SCORE to
     * IMG_WINXING at 813.
     */
    final static int IMG_SCORE=795;
    final static int IMG_STARLIGHT=796;
    final static int IMG_WIN=797;
    final static int IMG_WINDIBAN=798;
    final static int IMG_WINFANHUI=799;
    final static int IMG_WINFANHUIDIAN=800;
    final static int IMG_WINHENGFU=801;
    final static int IMG_WINJIA=802;
    final static int IMG_WINJIXU=803;
    final static int IMG_WINJIXUDIANJI=804;
    /**
     * IMG_WINO, IMG_WINT and IMG_WINTH each have a neighbour whose name adds "hui", but the pairs
     * are spaced unevenly (805/806, 808/811, 809/810). No fixed offset converts one into the
     * other.
     */
    final static int IMG_WINO=805;
    final static int IMG_WINOHUI=806;
    final static int IMG_WINQUANT=807;
    final static int IMG_WINT=808;
    final static int IMG_WINTH=809;
    final static int IMG_WINTHHUI=810;
    final static int IMG_WINTHUI=811;
    final static int IMG_WINWENZI=812;
    final static int IMG_WINXING=813;
    /**
     * IMG_LEN, 814, is one past the last image index, IMG_WINXING (813), and equals the end bound
     * of the last packNameStr row. An array sized IMG_LEN therefore has one slot per image, and a
     * loop bounded by IMG_LEN visits 0 to 813. An image added at the end needs IMG_LEN and that
     * row's end raised together.
     */
    final static int IMG_LEN=814;

    /**
     * File names for the IMG_ constants, in the same order: element i belongs to the constant
     * whose value is i, so imageNameStr[IMG_NUM7] is "num7.png". Names carry their own ".png" or
     * ".jpg" extension. Every object reading this field shares the one array, so writing to an
     * element changes what every reader sees.
     */
    String[] imageNameStr = {
            "baimengban.jpg",
            "ballLight1.png",
            "ballLight10.png",
            "ballLight11.png",
            "ballLight12.png",
            "ballLight13.png",
            "ballLight14.png",
            "ballLight15.png",
            "ballLight16.png",
            "ballLight2.png",
            "ballLight3.png",
            "ballLight4.png",
            "ballLight5.png",
            "ballLight6.png",
            "ballLight7.png",
            "ballLight8.png",
            "ballLight9.png",
            "blueball.png",
            "bluemushroom.png",
            "chexiaodaoju.png",
            "dabao.jpg",
            "ditu.jpg",
            "ditulow.jpg",
            "ditutop.jpg",
            "duqiu.png",
            "gmfh.png",
            "greenball.png",
            "guanyu.png",
            "hlppy.png",
            "hlppyg.png",
            "iceball.png",
            "kajiyun1.png",
            "kajiyun2.png",
            "kajiyun3.png",
            "kjjdtd.png",
            "kjjdts.png",
            "ksyx2.png",
            "maichong.png",
            "map1.jpg",
            "map2.jpg",
            "map3.jpg",
            "map4.jpg",
            "mengban.png",
            "menubg.jpg",
            "pinkball.png",
            "purpleball.png",
            "qiandaodiban.jpg",
            "qwd.png",
            "qwfc.png",
            "redball.png",
            "shangdianball1.png",
            "shangdianball2.png",
            "shitou.png",
            "smallmengban.png",
            "tishibaoshi.png",
            "tishipappaobuzu.png",
            "tishishijianbuzu.png",
            "tishiyiguobenguan.png",
            "xiaobao.jpg",
            "xiaoqingwa.png",
            "xuanwo.png",
            "xuyaobuchong.png",
            "xygoumai.png",
            "yellowball.png",
            "yellowrushroom.png",
            "zdq.png",
            "zdqh.png",
            "zhongbao.jpg",
            "beginpaopaodi.png",
            "begintoumingpaopao.png",
            "deng.png",
            "ewpp.png",
            "gou.png",
            "jstq.png",
            "ksd.png",
            "ksjd.png",
            "kwzx.png",
            "ppjiahao.png",
            "vip.png",
            "xing.png",
            "xinghou.png",
            "xuni.png",
            "xytq.png",
            "bigmapviplibao.png",
            "bigmapxiegang.png",
            "bz1.png",
            "bz2.png",
            "bz3.png",
            "bz4.png",
            "bzsyy.png",
            "bzxyy.png",
            "chuangguanlibao.png",
            "chuangguanlibaodiban.png",
            "daojishidi.png",
            "daojishilibaohouguang.png",
            "daojishimaohao.png",
            "daojishlibtb.png",
            "guanbiyinyue.png",
            "huangqiu.png",
            "jihuojinengdiban.png",
            "jihuoxing.png",
            "jinbishuag1.png",
            "jinbishuag2.png",
            "jinbishuag3.png",
            "jinbishuag4.png",
            "jinengguang.png",
            "jinengjiantou.png",
            "jinengqiudi.png",
            "jinengziqiu.png",
            "lansediban.png",
            "libaochlb.png",
            "libaochlbzi.png",
            "libaodiguang.png",
            "libaoshangguang.png",
            "libaoviplb.png",
            "libaoviplbzi.png",
            "mapguanyu.png",
            "maphelp.png",
            "mapjinneg.png",
            "mapmusic.png",
            "mapniu0.png",
            "mapniu1.png",
            "mapsetkuang.png",
            "mapshop.png",
            "mapsset.png",
            "maptuichu.png",
            "nangua.png",
            "nanguayanjing1.png",
            "nanguayanjing2.png",
            "nanguayanjing3.png",
            "onexing.png",
            "paihangbang.png",
            "threexing.png",
            "twoxing.png",
            "viplibaodiban.png",
            "xiaodian.png",
            "xingxingdi.png",
            "xxtb.png",
            "yun4.png",
            "yun5.png",
            "yun6.png",
            "zisezhaunpan.png",
            "zuanshilibao.png",
            "arrow.png",
            "arrow1.png",
            "baisi2.png",
            "choujiang.png",
            "choujiangdi2.png",
            "choujiangjingbi5000.png",
            "choujiangwenhao.png",
            "choujiangzhizhen.png",
            "free.png",
            "guang.png",
            "light1.png",
            "light2.png",
            "runny.png",
            "binglijizenjia.png",
            "fuhsdz2.png",
            "fuhuo2.png",
            "fuhuowenzishijian.png",
            "guanghuan.png",
            "mashangjixuyouxi.png",
            "queding.png",
            "quxiao.png",
            "songjinbix.png",
            "yinying.png",
            "dangqianguankaguang.png",
            "dangqianguankaguang3.png",
            "di.png",
            "fanhuishangyibu.png",
            "gmcg.png",
            "jiashijian15.png",
            "jiashijian17.png",
            "jiashijian19.png",
            "jqbz.png",
            "particlehongse.png",
            "particlehongsebankai.png",
            "particlehongsequankai.png",
            "particlelanse.png",
            "particlelansebankai.png",
            "particlelansequankai.png",
            "particlezihongse.png",
            "particlezihongsebankai.png",
            "particlezihongsequankai.png",
            "shenglixing.png",
            "x.png",
            "zsbz.png",
            "00.png",
            "002.png",
            "0023.png",
            "006.png",
            "008.png",
            "013.png",
            "019.png",
            "024.png",
            "025.png",
            "026.png",
            "027.png",
            "028.png",
            "02ppp.png",
            "031.png",
            "032.png",
            "034.png",
            "038.png",
            "041.png",
            "043.png",
            "076.png",
            "1.png",
            "11.png",
            "5.png",
            "XiangZ0103.png",
            "bbbbbbbb.png",
            "bodong.png",
            "bom2.png",
            "bom3.png",
            "bowen1.png",
            "chongzi.png",
            "daguanghuan.png",
            "daojuxuanzhongguang.png",
            "daojuxuanzhongxing.png",
            "ditushangshuye.png",
            "duqiu3.png",
            "dwpaopao.png",
            "fenjie.png",
            "guangqiu.png",
            "haishui.png",
            "huodelibaoshangsx.png",
            "jinqiuguang.png",
            "kaishiaixin.png",
            "libaotbsg.png",
            "light.png",
            "llllllll.png",
            "lyq_wuqi3.png",
            "maichongdaoju025.png",
            "maichongdaoju026.png",
            "maichongdaoju027.png",
            "mfbwujiaoxing.png",
            "paihanglight2.png",
            "paopao.png",
            "particleCloud.png",
            "particledaqiushanxing1.png",
            "particledd.png",
            "particledd2.png",
            "particledd3.png",
            "particledituyoul.png",
            "particleduqiubaozha1.png",
            "particleduqiuduw1.png",
            "particlefasanguang.png",
            "particlehuoqiujingzhizhi.png",
            "particlejia.png",
            "particlejsbu23.png",
            "particlekaijixing.png",
            "particlekjpfxx.png",
            "particlelang.png",
            "particlelibaohouziguang.png",
            "particlesdaqiuhouhanxing2.png",
            "particleshenglisanluoxingxing.png",
            "particlesuoguang2.png",
            "particlexiayu.png",
            "particleybaozhaw1.png",
            "particleybaozhaw111.png",
            "particleybaozhaw2.png",
            "particleybaozhaw3.png",
            "particleybaozhaw4.png",
            "particleybaozhaw5.png",
            "particleybaozhaw6.png",
            "sd1.png",
            "sd2.png",
            "sd3.png",
            "sd4.png",
            "sd5.png",
            "sd6.png",
            "shuibo1.png",
            "shuibo2.png",
            "shuibo3.png",
            "sssssssss.png",
            "tong13.png",
            "tong2.png",
            "tonghuo.png",
            "toubiaoxing.png",
            "wujiaoxing.png",
            "xiaoxing.png",
            "loadInfoStr1.png",
            "loadInfoStr2.png",
            "loadInfoStr3.png",
            "loadInfoStr4.png",
            "loadInfoStr5.png",
            "loadInfoStr6.png",
            "loadInfoStr7.png",
            "wxts.png",
            "baoshiyuanjia0.png",
            "baoshiyuanjia1.png",
            "baoshiyuanjia2.png",
            "baoshiyuanjia3.png",
            "baoshiyuanjia4.png",
            "baoshiyuanjia5.png",
            "baoshiyuanjia6.png",
            "baoshiyuanjia7.png",
            "baoshiyuanjia8.png",
            "baoshiyuanjia9.png",
            "dazhe0.png",
            "dazhe1.png",
            "dazhe2.png",
            "dazhe3.png",
            "dazhe4.png",
            "dazhe5.png",
            "dazhe6.png",
            "dazhe7.png",
            "dazhe8.png",
            "dazhe9.png",
            "defeng0.png",
            "defeng1.png",
            "defeng2.png",
            "defeng3.png",
            "defeng4.png",
            "defeng5.png",
            "defeng6.png",
            "defeng7.png",
            "defeng8.png",
            "defeng9.png",
            "df0.png",
            "df1.png",
            "df2.png",
            "df3.png",
            "df4.png",
            "df5.png",
            "df6.png",
            "df7.png",
            "df8.png",
            "df9.png",
            "dtsrutongSmall4.png",
            "guankashuzi0.png",
            "guankashuzi1.png",
            "guankashuzi2.png",
            "guankashuzi3.png",
            "guankashuzi4.png",
            "guankashuzi5.png",
            "guankashuzi6.png",
            "guankashuzi7.png",
            "guankashuzi8.png",
            "guankashuzi9.png",
            "jiagex0.png",
            "jiagex1.png",
            "jiagex2.png",
            "jiagex3.png",
            "jiagex4.png",
            "jiagex5.png",
            "jiagex6.png",
            "jiagex7.png",
            "jiagex8.png",
            "jiagex9.png",
            "jiajian0.png",
            "jiajian1.png",
            "jiajian2.png",
            "jiajian3.png",
            "jiajian4.png",
            "jiajian5.png",
            "jiajian6.png",
            "jiajian7.png",
            "jiajian8.png",
            "jiajian9.png",
            "lianjix0.png",
            "lianjix1.png",
            "lianjix2.png",
            "lianjix3.png",
            "lianjix4.png",
            "lianjix5.png",
            "lianjix6.png",
            "lianjix7.png",
            "lianjix8.png",
            "lianjix9.png",
            "libaoshuzi0.png",
            "libaoshuzi1.png",
            "libaoshuzi2.png",
            "libaoshuzi3.png",
            "libaoshuzi4.png",
            "libaoshuzi5.png",
            "libaoshuzi6.png",
            "libaoshuzi7.png",
            "libaoshuzi8.png",
            "libaoshuzi9.png",
            "n000.png",
            "n001.png",
            "n002.png",
            "n003.png",
            "n004.png",
            "n005.png",
            "n006.png",
            "n007.png",
            "n008.png",
            "n009.png",
            "num0.png",
            "num1.png",
            "num2.png",
            "num3.png",
            "num4.png",
            "num5.png",
            "num6.png",
            "num7.png",
            "num8.png",
            "num9.png",
            "pm0.png",
            "pm1.png",
            "pm2.png",
            "pm3.png",
            "pm4.png",
            "pm5.png",
            "pm6.png",
            "pm7.png",
            "pm8.png",
            "pm9.png",
            "ppsz0.png",
            "ppsz1.png",
            "ppsz2.png",
            "ppsz3.png",
            "ppsz4.png",
            "ppsz5.png",
            "ppsz6.png",
            "ppsz7.png",
            "ppsz8.png",
            "ppsz9.png",
            "rutong0.png",
            "rutong1.png",
            "rutong2.png",
            "rutong3.png",
            "rutong4.png",
            "rutong5.png",
            "rutong6.png",
            "rutong7.png",
            "rutong8.png",
            "rutong9.png",
            "rutongSmall0.png",
            "rutongSmall1.png",
            "rutongSmall2.png",
            "rutongSmall3.png",
            "rutongSmall4.png",
            "rutongSmall5.png",
            "rutongSmall6.png",
            "rutongSmall7.png",
            "rutongSmall8.png",
            "rutongSmall9.png",
            "shangdiandaojushizi0.png",
            "shangdiandaojushizi1.png",
            "shangdiandaojushizi2.png",
            "shangdiandaojushizi3.png",
            "shangdiandaojushizi4.png",
            "shangdiandaojushizi5.png",
            "shangdiandaojushizi6.png",
            "shangdiandaojushizi7.png",
            "shangdiandaojushizi8.png",
            "shangdiandaojushizi9.png",
            "toushuzi0.png",
            "toushuzi1.png",
            "toushuzi2.png",
            "toushuzi3.png",
            "toushuzi4.png",
            "toushuzi5.png",
            "toushuzi6.png",
            "toushuzi7.png",
            "toushuzi8.png",
            "toushuzi9.png",
            "toushuzi91.png",
            "mssss.png",
            "paihanganniu.png",
            "paihangbangkuang.png",
            "paihangbangkuang1.png",
            "paihangbangkuang2.png",
            "paihangjiantou0.png",
            "paihangjiantou1.png",
            "paihangkuanghong.png",
            "paihangkuanglan.png",
            "paihangqueding.png",
            "paihangsuiji.png",
            "qumingkuang.png",
            "amazing.png",
            "blued.png",
            "bluelight.png",
            "caihongqiuguang.png",
            "chexiao.png",
            "combo.png",
            "createBall1.png",
            "createBall10.png",
            "createBall11.png",
            "createBall12.png",
            "createBall13.png",
            "createBall14.png",
            "createBall15.png",
            "createBall2.png",
            "createBall3.png",
            "createBall4.png",
            "createBall5.png",
            "createBall6.png",
            "createBall7.png",
            "createBall8.png",
            "createBall9.png",
            "dajidian.png",
            "daojudi1.png",
            "daojudi2.png",
            "excellent.png",
            "fasheqi.png",
            "good.png",
            "great.png",
            "greend.png",
            "greenlight.png",
            "icon1.png",
            "jaintou1.png",
            "jianhao.png",
            "jiaohuan.png",
            "jindutiaok.png",
            "jindutiaom.png",
            "leidianqiu.png",
            "line1.png",
            "maichongball.png",
            "mofabang.png",
            "nengniangtiao.png",
            "notUseItemInfo.png",
            "pinkd.png",
            "pinklight.png",
            "playUijiangpai.png",
            "ppszd.png",
            "purlelight.png",
            "purpled.png",
            "qicaiqiu.png",
            "ready1.png",
            "ready2.png",
            "ready3.png",
            "readyGo.png",
            "redd.png",
            "redlight.png",
            "renwu.png",
            "renwu2.png",
            "renwu3.png",
            "renwu4.png",
            "retun1.png",
            "retun2.png",
            "shangbiankuang.png",
            "shengliiconzi.png",
            "star.png",
            "star1.png",
            "suo.png",
            "suodi.png",
            "suomengban.png",
            "tong.png",
            "tongxia.png",
            "tu5.png",
            "tu8.png",
            "unbelievable.png",
            "xdb.png",
            "xian.png",
            "xiegan.png",
            "xuetiaoxian.png",
            "xuetiaoxian2.png",
            "yellowd.png",
            "yellowlight.png",
            "youxijiemianxing1.png",
            "youxijiemianxing2.png",
            "youxijiemianzanting.png",
            "zantingcglb.png",
            "zantingcxks.png",
            "zantingdi.png",
            "zantingdid.png",
            "zantingdjsd.png",
            "zantinghzcd.png",
            "zantingsy.png",
            "zantingsyg.png",
            "zantingviplb.png",
            "5kongqiu.png",
            "damengban.png",
            "getItem1.png",
            "getItem2.png",
            "getItem3.png",
            "jingbi.png",
            "jingbi2.png",
            "jingsetanqiu.png",
            "jinquemiaozhun.png",
            "kongweizhixing2.png",
            "lingqu.png",
            "qiandaodalibao.png",
            "qiandaodiguang.png",
            "qiandaotanchukuang.png",
            "qiandaozhuanpanx.png",
            "xiaobaoxiang.png",
            "xiaomengban.png",
            "xingyuntanqiu.png",
            "yilingqu.png",
            "zhongbaoxiang.png",
            "zhuanshi.png",
            "Zpaihangbangshuzi0.png",
            "Zpaihangbangshuzi1.png",
            "Zpaihangbangshuzi2.png",
            "Zpaihangbangshuzi3.png",
            "Zpaihangbangshuzi4.png",
            "Zpaihangbangshuzi5.png",
            "Zpaihangbangshuzi6.png",
            "Zpaihangbangshuzi7.png",
            "Zpaihangbangshuzi8.png",
            "Zpaihangbangshuzi9.png",
            "Zpaihangbangzimu1.png",
            "Zpaihangbangzimu10.png",
            "Zpaihangbangzimu11.png",
            "Zpaihangbangzimu12.png",
            "Zpaihangbangzimu13.png",
            "Zpaihangbangzimu14.png",
            "Zpaihangbangzimu15.png",
            "Zpaihangbangzimu16.png",
            "Zpaihangbangzimu17.png",
            "Zpaihangbangzimu18.png",
            "Zpaihangbangzimu19.png",
            "Zpaihangbangzimu2.png",
            "Zpaihangbangzimu20.png",
            "Zpaihangbangzimu21.png",
            "Zpaihangbangzimu22.png",
            "Zpaihangbangzimu23.png",
            "Zpaihangbangzimu24.png",
            "Zpaihangbangzimu25.png",
            "Zpaihangbangzimu26.png",
            "Zpaihangbangzimu3.png",
            "Zpaihangbangzimu4.png",
            "Zpaihangbangzimu5.png",
            "Zpaihangbangzimu6.png",
            "Zpaihangbangzimu7.png",
            "Zpaihangbangzimu8.png",
            "Zpaihangbangzimu9.png",
            "paihangbangzimu1.png",
            "paihangbangzimu10.png",
            "paihangbangzimu11.png",
            "paihangbangzimu12.png",
            "paihangbangzimu13.png",
            "paihangbangzimu14.png",
            "paihangbangzimu15.png",
            "paihangbangzimu16.png",
            "paihangbangzimu17.png",
            "paihangbangzimu18.png",
            "paihangbangzimu19.png",
            "paihangbangzimu2.png",
            "paihangbangzimu20.png",
            "paihangbangzimu21.png",
            "paihangbangzimu22.png",
            "paihangbangzimu23.png",
            "paihangbangzimu24.png",
            "paihangbangzimu25.png",
            "paihangbangzimu26.png",
            "paihangbangzimu3.png",
            "paihangbangzimu4.png",
            "paihangbangzimu5.png",
            "paihangbangzimu6.png",
            "paihangbangzimu7.png",
            "paihangbangzimu8.png",
            "paihangbangzimu9.png",
            "suijiquming1.png",
            "suijiquming2.png",
            "suijiquming3.png",
            "suijiquming4.png",
            "suijiquming5.png",
            "suijiquming6.png",
            "suijiquming7.png",
            "suijiquming8.png",
            "suijiquming9.png",
            "suijiqumingdi.png",
            "suijiqumingkuangxuanzhong.png",
            "dabaojia.png",
            "dabaojiawenzi.png",
            "hongcha.png",
            "shangdiandikuangs.png",
            "shgoumai.png",
            "shlibaohong.png",
            "shlibaolu.png",
            "shlibaozihong.png",
            "shop5wjinbi.png",
            "shopbol.png",
            "shopcaihonhqiu.png",
            "shopewaipaopao.png",
            "shophdaoju.png",
            "shophlibao.png",
            "shopjingquemiaozhun.png",
            "shopjingsetanqiu.png",
            "shopkongweizhixing.png",
            "shopldaoju.png",
            "shopllibao.png",
            "shopmaichongqiu.png",
            "shoppaopaodi .png",
            "shopshandianqiu.png",
            "shopshenqichexiao.png",
            "shopshijianyanchi.png",
            "shopw.png",
            "shopx.png",
            "shopxingyuntanqiu.png",
            "shopzhadanqiu.png",
            "shopzuanshi.png",
            "toumingpaopao.png",
            "xianzhekou.png",
            "xiaodikuang.png",
            "xiegang.png",
            "zhekou.png",
            "gmjnf.png",
            "gmjngoumai.png",
            "gmjnhuang.png",
            "gmjnku.png",
            "gmjnmanj.png",
            "gmjno.png",
            "gmjnt.png",
            "gmjnth.png",
            "gmjnwenzi.png",
            "cgfirst1.png",
            "cgfirst11.png",
            "cgfirst2.png",
            "cgfirst21.png",
            "cgfirst22.png",
            "cgfirst23.png",
            "cgfirst3.png",
            "cgsecond1.png",
            "cgsecond11.png",
            "cgsecond12.png",
            "cgsecond13.png",
            "cgsecond2.png",
            "cgsecond21.png",
            "cgsecond3.png",
            "cgsecond31.png",
            "cgsecond32.png",
            "cgsecond4.png",
            "cgsecond41.png",
            "cgsecond42.png",
            "cgthird10.png",
            "cgthird11.png",
            "cgthird12.png",
            "cgthird20.png",
            "cgthird21.png",
            "cgthird22.png",
            "cgthird23.png",
            "cgthird24.png",
            "cgthird25.png",
            "cgthird26.png",
            "cgthird30.png",
            "cgthird31.png",
            "cgthird32.png",
            "cgthird33.png",
            "tiaoguo.png",
            "daojujies1.png",
            "daojujies2.png",
            "daojujies3.png",
            "daojujies4.png",
            "daojujies5.png",
            "daojujies6.png",
            "dian.png",
            "duoduofenxiangzi.png",
            "gaofenmiji2.png",
            "gaofenmijizi.png",
            "greenballline.png",
            "jihuogjgn.png",
            "jinengdeweilizi.png",
            "kaishishedingdexingxingzi.png",
            "kaishishedingzi.png",
            "kongweizhixingstr.png",
            "lingqu2.png",
            "redpaopa.png",
            "shiyongmiaozhunxianzi.png",
            "xinshoujiaoxue10.png",
            "xinshoujiaoxue2yun.png",
            "xinshoujiaoxue2zi.png",
            "xinshoujiaoxue3zanweikaiqi.png",
            "xinshoujiaoxue4zi.png",
            "xinshoujiaoxue5zi.png",
            "xinshoujiaoxue66zi.png",
            "xinshoujiaoxue6zi.png",
            "xinshoujiaoxue7zi.png",
            "xinshoujiaoxue9zi.png",
            "xinshoujiaoxuediban.png",
            "xinshoujiaoxuequan.png",
            "xinshoujiaoxushou.png",
            "xinshoulibao1.png",
            "xsjxcaihongqiu.png",
            "xsjxewaipaopao.png",
            "xsjxjingquemiaozhun.png",
            "xsjxjingsetanqiu.png",
            "xsjxmaichongqiu.png",
            "xsjxmofabang.png",
            "xsjxshenqichexiao.png",
            "xsjxshijianyanchi.png",
            "xsjxxingyuntanqiu.png",
            "xsjxyiwanpaopao.png",
            "xsjxzhadanqiu.png",
            "jiajianchen.png",
            "lijihuode.png",
            "qiandaozhuanpanmaohao.png",
            "tianmantili.png",
            "tilidiban.png",
            "tilihuafei.png",
            "tililibao.png",
            "tiliwenzi.png",
            "tilixin.png",
            "zenjiatili.png",
            "topjia.png",
            "topjingbi.png",
            "topxing.png",
            "topzuanshi.png",
            "score.png",
            "starlight.png",
            "win.png",
            "windiban.png",
            "winfanhui.png",
            "winfanhuidian.png",
            "winhengfu.png",
            "winjia.png",
            "winjixu.png",
            "winjixudianji.png",
            "wino.png",
            "winohui.png",
            "winquant.png",
            "wint.png",
            "winth.png",
            "winthhui.png",
            "winthui.png",
            "winwenzi.png",
            "winxing.png",
    };
    // 图片动态载入内容定义结束

    // 背景音乐
    final static String MUSIC_PATH = "music/";
    /**
     * MUSIC_ indexes 0 to 5 select entries of MUSIC_NAME, declared near the top, so MUSIC_PATH +
     * MUSIC_NAME[MUSIC_BGM1] gives "music/BGM1.mp3". The four MUSIC_BGM values are consecutive at
     * 1 to 4, so MUSIC_BGM1 + k, for k of 0 to 3, picks one of them.
     */
    final static int MUSIC_BEGINMUSIC = 0;
    final static int MUSIC_BGM1 = 1;
    final static int MUSIC_BGM2 = 2;
    final static int MUSIC_BGM3 = 3;
    final static int MUSIC_BGM4 = 4;
    /**
     * MUSIC_MENUMUSIC, 5, is the last index, matching the six entries of MUSIC_NAME.
     */
    final static int MUSIC_MENUMUSIC = 5;

    /**
     * A compile-time constant set to false, so code that tests it in an if statement never runs
     * that branch. Because the value is copied into every class that reads it, switching it to
     * true takes effect only after those classes are recompiled.
     */
    final static boolean isDebugMode = false;

}
