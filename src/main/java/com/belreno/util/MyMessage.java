/*
 * Declares the SMS and billing callbacks the game calls: setup, sending and checking commands by
 * int CMD, success and failure reports, dialogs, pause, exit and a music query. It also defines
 * eight int billing codes, numbered 0 to 7.
 */
package com.belreno.util;

public interface MyMessage {
	void smsInit();
	void toMore();
	void sendSMS(int CMD,boolean isCIDInfo, boolean isMain);
	void paint(int x,int y,int w);
	void ctrl(int i);	
	boolean toSendState(int CMD,boolean isCIDInfo, boolean isMain);	
	void exit();
	boolean isMusicEnabled();
	boolean canSendAgian(int cmd);
	boolean isBilling(int cmd);
	void smsSetPause();
	void sendSucess(int CMD);
	void sendFailue(int CMD);
	void addSmsDialog(int CMD,boolean suc,boolean isMain);
	int Billing_激活高级功能			=	0;
	int	Billing_钻石礼包				=	1;
	int	Billing_闯关礼包				=	2;
	int	Billing_VIP礼包				=	3;
	int	Billing_体力值礼包				=	4;
	int	Billing_失败复活				=	5;
	int	Billing_时间不足复活			=	6;
	int	Billing_越界复活				=	7;
}
