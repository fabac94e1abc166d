/*
 * Static geometry helpers for circle-based motion: collision tests for circles, boxes and points,
 * degree and radian conversion, angles between points or vectors, rotation of a point about a
 * pivot, and a simple torque and angular-velocity estimate. Direction angles come from atan2 in
 * degrees, mapped to 0–360. The rectangle tests take each y as the bottom edge and subtract the
 * height to get the top.
 */
package com.belreno.GameLogic;

/*
 *圆周运动基本算法
 *限制条件：单个圆圈运动!!!
 */
public class simpalAPE {
	public final static int R=16;//基准半径
	public final static double angleV=100;//角速度
	
//	碰撞检测（圆形）
	public static boolean isHitWithCircle(double bx,double by,int bs,double ox,double oy,int os)
	{
		 // Circles hit when the centre distance is at most the sum of the radii. For example,
		 // (0,0) r3 and (5,0) r2 give L = 5 ≤ 5, so touching counts as a hit.
		 double L=Math.sqrt(Math.pow(bx-ox,2)+Math.pow(by-oy,2));

	    return (L<=bs+os);
	}
	public static boolean hit(int x, int y, int w, int h, int x2, int y2, int w2, int h2){  
        y-=h;y2-=h2;//换成以左上角为坐标点进行判定  
        // Strict comparisons mean boxes that only share an edge do not hit.
        if(x<x2+w2 && x2<x+w && y<y2+h2 && y2<y+h){  
            return true;  
        }else{  
            return false;  
        }  
	}
	public static boolean hit(int targetx,int targety,int objx,int objy,int objw,int objh){  
        int y=objy-objh;//换成以左上角为坐标点进行判定  
        // The left and top edges are inclusive and the right and bottom edges exclusive.
        if(targetx>=objx && targetx<objx+objw && targety>=y && targety<y+objh){  
            return true;  
        }else{  
            return false;  
        }  
	}
//  矩形点碰撞
    public static boolean Hit(double ox,double oy,int os,double px,double py)
    {
        // Tests against a square of half-size os around (ox, oy); each lower bound is exclusive
        // and each upper bound inclusive.
        if(px>ox-os && px<=ox + os &&
                py>oy-os && py<=oy + os)
            return true;
        return false;
    }
    public static double getCorrectionAngle(double Angle)
    {
    	int temp = (int)Angle;
    	// Truncates to an int, then snaps to the middle of its 60-degree sector with integer
    	// division. For example, 75.9 becomes 75, then 60 + 30 = 90.
    	return temp/60 * 60 + 30;
    }
    //保留两位小数
    public static float myround(double f)
    {
    	// For example, 1.236 becomes 123.6, rounds to 124 and comes back as 1.24.
    	return (float)(Math.round(f*100)/100.0);
    }
    public static double myround2(double f)
    {
    	return Math.round(f);
    }
    
    public static double[] getCorrectionPosXY(double x,double y,double angle,double objx,double objy)//得到直线上的坐标
    {
    	
    	double range = 32;
    	double tempAngle = getAngle_XY_X(x, y, objx, objy);
    	double CorAngle = getCorrectionAngle(tempAngle);
		// Places a point 32 units from (x, y) in direction 90 − angle plus the sector angle; that
		// direction is also returned as the third entry.
		double x1 = x + Math.cos(getRadian(90-angle+CorAngle))*range;
		double y1 = y + Math.sin(getRadian(90-angle+CorAngle))*range;
		return new double[]{x1,y1,90-angle+CorAngle};
    }
    /**
     * (px, py) is the pivot. The angle is
     * rounded to two decimals before use.
     */
    public static float[] getRotationPosXY2(float px,float py,float x,float y,float angle)//得到点P(x,y)绕点(px,py)旋转angle度后的坐标
    {
    	float R2=myround(angle);
    	x=x-px;
    	y=y-py;
    	// Applies the 2-D rotation matrix to the offset from the pivot; for example, (1,0) about
    	// the origin by 90 gives about (0,1).
    	float xx=(float) (x*Math.cos(Math.PI*R2/180)-y*Math.sin(Math.PI/180*R2));
    	float yy=(float) (x*Math.sin(Math.PI*R2/180)+y*Math.cos(Math.PI/180*R2));
    	xx=xx+px;
    	yy=yy+py;
    	return new float[]{xx,yy};
    }
    public static double[] getRotationPosXY(double L,double angle1,double angle2)//得到转轴上的点的坐标
    {

		// The result is relative to the origin, not offset by any centre.
		double x = L * Math.cos(getRadian(angle1+angle2));
		double y = L * Math.sin(getRadian(angle1+angle2));
		return new double[]{x,y};
    }
	public static double getRange(double x1,double y1,double x2,double y2)
	{
		double x = x2 - x1;
		double y = y2 - y1;
		return Math.sqrt(x*x+y*y);
	}
	public static double getAngle_XY_X(double x,double y,double mx,double my)
	{
		double angle = Math.atan2(my - y, mx - x)*180/Math.PI;
		// atan2 gives −180 to 180, and negative values are moved up by 360. For example, from
		// (0,0) to (0,−1) gives −90, returned as 270.
		return angle<0?360+angle:angle;
	}
	 public static double getAngle_xl(double x1,double y1,double x2,double y2)
     {
           //求出两向量的夹角
           double n=x1*x2+y1*y2;
          double m=Math.sqrt(x1*x1+y1*y1)*Math.sqrt(x2*x2+y2*y2);
          double R;
          // A zero-length vector returns 0 instead of dividing by zero; other results range from 0
          // to 180.
          if (m==0)
           {
                R=0;
            }
            else
           {
               R=Math.acos(n/m)*(180/Math.PI);//弧度转换为角度
           }
           return R;
       }
	public static float getRadian_XY_X(float x,float y,float mx,float my)
	{
		
		return (float) (Math.atan2(my - y, mx - x));
	}
    private static void conforMainCilcle(int oX,int oY,int r,int angle,int r2)
    {
    	
    }
    private static double getX(int x,int y,int l,int angle)
    {
    	return x+l*Math.cos(getRadian(angle));
    }
    private static double getY(int x,int y,int l,int angle)
    {
    	return y+l*Math.sin(getRadian(angle));
    }
	public static double getRadian(double angle)//角度转换成弧度
	{
		return Math.PI*angle/180;
	}
	public static double getAngle(double radian)//弧度转角度
	{
		return radian*180/Math.PI;
	}
	public static double getVX(int srcx,int srcy,int x,int y)
	{
		double L = getRange(srcx, srcy, x, y);
		double angle = getAngle_XY_X(srcx, srcy, x, y);
		// Adds the src-to-(x,y) offset to x again, which equals 2·x − srcx. For example, srcx 0
		// and x 3 gives 6.
		return x+Math.cos(getRadian(angle))*L;
	}
	public static double getVY(int srcx,int srcy,int x,int y)
	{
		double L = getRange(srcx, srcy, x, y);
		double angle = getAngle_XY_X(srcx, srcy, x, y);
		return y+Math.sin(getRadian(angle))*L;
	}
	public static double getAngle_Torque_X(double x1,double y1,double x2,double y2,double vx,double vy)//获得md脉冲角
	{
		double angle1 = getAngle_XY_X(x1, y1, x2, y2);
		//向量夹角
		double angle2 = getAngle_XY_X(0, 0, vx, vy);//获得角速度的四坐标象限角
		// A velocity perpendicular to the line gives 90 + angle1 + 90 − angle1 = 180, whose cosine
		// is −1, for full magnitude. A velocity along the line gives 90, whose cosine is 0, for no
		// torque.
		return 90+angle2-angle1;//用该角计算md值，obj为原点
		
	}
	public static double getTorque(double angle,double vx,double vy)
	{
		return Math.sqrt(vx*vx+vy*vy)*Math.cos(getRadian(angle));
	}
	public static double getAngleV(double x1,double y1,double x2,double y2,double vx,double vy,double L)//求角速度 
	{
		double tempAngle = getAngle_Torque_X(x1, y1, x2, y2, vx, vy);
		double torque = getTorque(tempAngle, vx, vy);
		// Scales the torque component by 100 and divides by the lever length L.
		return 100*torque/L;
		
	}
	  /**
	   * dPoint holds three points as x,y pairs, so it needs six entries. The angle is taken at the
	   * middle point (indices 2 and 3), using the triangle's Heron area. Arc sine gives 0 to 90,
	   * so an obtuse angle comes back as its supplement: getRotation takes it as the spin a shot
	   * gives, none for a shot straight at the fulcrum.
	   */
	  public static double getAngle(double[] dPoint)
      {
              double s1 = Math.sqrt(Math.pow(dPoint[0] - dPoint[2], 2) + Math.pow(dPoint[1] - dPoint[3], 2));
              double s2 = Math.sqrt(Math.pow(dPoint[4] - dPoint[2], 2) + Math.pow(dPoint[5] - dPoint[3], 2));
              double s3 = Math.sqrt(Math.pow(dPoint[0] - dPoint[4], 2) + Math.pow(dPoint[1] - dPoint[5], 2));
              double p = (s1+s2+s3)/2;
              double S = Math.sqrt((p - s1) * p*(p - s2) * (p - s3));
              // For example, points (1,0), (0,0) and (0,1) give s1 = 1, s2 = 1, s3 = √2 and S =
              // 0.5, so asin(1) = 90. Three collinear points give S = 0 and an angle of 0.
              return myround(180 * Math.asin(2 * S / (s1*s2))/Math.PI);
       }
	}
