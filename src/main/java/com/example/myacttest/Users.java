/*
 * Keeps the player's stats, skill unlocks and the three quick-slot skill sets. Skill ids are
 * stored as row*10+column into the 3x10 allSkill table. loadOwnSkill rebuilds the unlocks from
 * level and equipment, and loadShuxing recomputes blood, exp threshold, attack, defence and speed.
 * Both must be run again after level or gear changes, which addEXP and reset do.
 */
package com.example.myacttest;

import zhuangbei.WuQi;
import zhuangbei.XieZi;
import zhuangbei.Yifu;

public class Users 
{
	
	/**
	 * These bonuses are added by loadShuxing only when shizhuang is nonzero. loadOwnSkill unlocks
	 * every skill when shizhuang is 1.
	 */
	int shizhuangAtt=400;
	int shizhuangDef=20;
	int shizhuang;
	
	int att_base,speed;
	WuQi wuqi;
	XieZi xiezi;
	Yifu yifu;
	int qianghua=9999999;
	int bloodMax=0,blood=0,level=1;//血
	int exp=0,expMax;//经验
	int def;//防御力
	int attAdd;
	int defAdd;
	
	int gold=9999999;//游戏币

	/**
	 * skill_short[set][slot] holds a skill id, or -1 for an empty slot. skill_short_cd is the
	 * remaining cooldown and skill_short_cdM the full cooldown, which UI uses as the pie
	 * denominator.
	 */
	int[][] skill_short,skill_short_cd,skill_short_cdM;
	
	/**
	 * 1 marks an unlocked skill at [id/10][id%10].
	 */
	int[][] allSkill ;
	public Users()
	{
		
		skill_short=new int[3][3];
		skill_short[0][0]=-1;
		
		skill_short[0][1]=-1;
		
		skill_short[0][2]=-1;
		
		skill_short[1][0]=-1;
		skill_short[1][1]=-1;
		skill_short[1][2]=-1;
		
		skill_short[2][0]=-1;
		skill_short[2][1]=-1;
		skill_short[2][2]=-1;
        
		
		skill_short_cdM=new int[3][3];
		skill_short_cd=new int[3][3];

		for(int i=0;i<3;i++)
		{
			skill_short_cd[0][i]=0;
			skill_short_cd[1][i]=0;
		skill_short_cd[2][i]=0;
		
		skill_short_cdM[0][i]=0;
		skill_short_cdM[1][i]=0;
		skill_short_cdM[2][i]=0;
		}
		
		
	
		allSkill=new int[3][10];
		
		loadOwnSkill();
		// This first call runs before any gear exists. The second call after the gear is created
		// is what puts gear attack and defence into the stats.
		loadShuxing(level);
		
		yifu=new Yifu(1, 1);
		// loadOwnSkill ran before the gear existed, so each gear skill is unlocked here as the
		// piece is made.
		addSkill(yifu.skill1);
		
		wuqi=new WuQi(1, 1);
		addSkill(wuqi.skill1);
		
		xiezi=new XieZi(1, 1);
		addSkill(xiezi.skill1);
		
		loadShuxing(level);

		
		
	}
	public void addEXP(int jy)
	{
		exp+=jy;
		// Leftover exp carries over, and at most one level is gained per call. For example,
		// 700+300 against expMax 800 leaves 200 at the next level.
		if(exp>=expMax)
		{
			exp-=expMax;
			level++;
			if(level<11)
			{
				MC.get().xuetiaoT=1;
				MC.get().isnewSkill=true;
			}
		
			MC.get().txSound(0);
		
			MC.get().txm.createTX(-100, 0, 0, 0, false);
			
			// Stats are recomputed before the refill, so blood is set to the new maximum.
			loadShuxing(level);
			
			blood=bloodMax;
			
			loadOwnSkill();
		}
	}
	public void addSkill(int id)
	{
		// Ids outside 0 to 29 are ignored. Id 23 sets allSkill[2][3].
		if(id>=0&&id<30)
		{
			int iy=id%10;
			int ix=id/10;
			allSkill[ix][iy]=1;
		}
	}
	public void loadOwnSkill()
	{
		if(shizhuang==1)//放出所有技能
		{
			for(int i=0;i<3;i++)
			{
				for(int j=0;j<10;j++)
					allSkill[i][j]=1;
			}
		}
		else
		{
			for(int i=0;i<3;i++)
			{
				for(int j=0;j<10;j++)
					allSkill[i][j]=0;
			}
		}
		
		
		// The cases fall through, so each level also unlocks everything from the lower cases.
		// Level 5 unlocks [0][2], [2][1], [1][1], [0][1] and all of column 0. Levels 10 to 30
		// reach all of columns 0 to 3, the same as default, which covers levels above 30 and below
		// 0.
		switch (level)
		{
		default:
		{
			{
			allSkill[0][0]=1;
			allSkill[1][0]=1;
			allSkill[2][0]=1;
			
			allSkill[0][1]=1;
			allSkill[1][1]=1;
			allSkill[2][1]=1;
			
			allSkill[0][2]=1;
			allSkill[1][2]=1;
			allSkill[2][2]=1;
			
			allSkill[0][3]=1;
			allSkill[1][3]=1;
			allSkill[2][3]=1;
			}
		}
			
			break;
		case 30:
			allSkill[2][3]=1;
		case 29:
			allSkill[2][3]=1;
		case 28:
			allSkill[2][3]=1;	
		
		case 27:
			allSkill[2][3]=1;
		case 26:
			allSkill[2][3]=1;
		case 25:
			allSkill[2][3]=1;		
		
		case 24:
			allSkill[2][3]=1;
		case 23:
			allSkill[2][3]=1;
		case 22:
			allSkill[2][3]=1;
		
		case 21:
			allSkill[2][3]=1;
		case 20:
			allSkill[2][3]=1;
		case 19:
			allSkill[2][3]=1;
	
		case 18:
			allSkill[2][3]=1;
		case 17:
			allSkill[2][3]=1;
		case 16:
			allSkill[2][3]=1;
			
		case 15:
			allSkill[2][3]=1;
		case 14:
			allSkill[2][3]=1;
		case 13:
			allSkill[2][3]=1;
			
		case 12:
			allSkill[2][3]=1;
		case 11:
			allSkill[2][3]=1;
		case 10:
			allSkill[2][3]=1;
			
		case 9:
			allSkill[1][3]=1;
		case 8:
			allSkill[0][3]=1;
		case 7:
			allSkill[2][2]=1;
			
		case 6:
			allSkill[1][2]=1;
		case 5:
			allSkill[0][2]=1;
		case 4:
			allSkill[2][1]=1;
			
		case 3:
			allSkill[1][1]=1;
		case 2:
			allSkill[0][1]=1;
			
		case 1:
		case 0:
			allSkill[1][0]=1;
			allSkill[2][0]=1;
			
			allSkill[0][0]=1;			
		}
		// Clearing the table above also wiped the gear skills, so they are unlocked again here.
		if(wuqi!=null)
			addSkill(wuqi.skill1);
		if(yifu!=null)
			addSkill(yifu.skill1);
		if(xiezi!=null)
			addSkill(xiezi.skill1);
	}
	public void loadShuxing(int lv)
	{
		// The switch tests lv, but the formulas use the field level. Levels 0 to 9 use expMax
		// level*800. Other levels use level*900 and also refill blood. At level 3, bloodMax is
		// 3600, expMax 2400 and att_base starts at 3*4/3+50 = 54.
		switch (lv)
		{
		case 0:
			case 1:case 2:case 3:case 4:
			case 5:case 6:case 7:case 8:case 9:
				bloodMax=(level+1)*900;
expMax=level*800;

if(wuqi!=null)
{
	if(shizhuang==0)
		att_base=level*4/3+50+wuqi.ac+attAdd;
	else
		att_base=level*4/3+50+wuqi.ac+attAdd+shizhuangAtt;
	
}
else
{
	if(shizhuang==0)
		att_base=level*4/3+50+attAdd;	
	else
		att_base=level*4/3+50+attAdd+shizhuangAtt;
}

if(yifu!=null)
{
	if(shizhuang==0)
		def=yifu.fac+defAdd;
	else
		def=yifu.fac+defAdd+shizhuangDef;
	
}
else
{
	if(shizhuang==0)
		def=defAdd+0;
	else
		def=defAdd+0+shizhuangDef;
	
}
if(MC.get().hero!=null)
	speed=level/6+16+MC.get().hero.jiansuV;
else
	speed=level/6+16;
break;
			
		default:
			bloodMax=(level+1)*900;
			blood=bloodMax;
			
			expMax=level*900;
			
			if(wuqi!=null)
			{
				if(shizhuang==0)
					att_base=level*4/3+50+wuqi.ac+attAdd;
				else
					att_base=level*4/3+50+wuqi.ac+attAdd+shizhuangAtt;
				
			}
			else
			{
				if(shizhuang==0)
					att_base=level*4/3+50+attAdd;	
				else
					att_base=level*4/3+50+attAdd+shizhuangAtt;
			}
			
			if(yifu!=null)
			{
				if(shizhuang==0)
					def=yifu.fac+defAdd;
				else
					def=yifu.fac+defAdd+shizhuangDef;
				
			}
			else
			{
				if(shizhuang==0)
					def=defAdd+0;
				else
					def=defAdd+0+shizhuangDef;
				
			}
			if(MC.get().hero!=null)
				speed=level/6+16+MC.get().hero.jiansuV;
			else
				speed=level/6+16;
	
			break;
		}
	}
	public void rdSkill(int id)
	{
		// Locks one skill by the same id mapping. The next loadOwnSkill may unlock it again.
		if(id>=0&&id<30)
		{
			int iy=id%10;
			int ix=id/10;
			allSkill[ix][iy]=0;
		}
	}
	public void reset()
	{
		loadOwnSkill();
		loadShuxing(level);
	}
}
