/*
 * Defines a fixed set of seven stage layers, ordered from bottom to max. Each layer holds a
 * scene2d Group set by init, along with a name, a touchable state and an optional comparator that
 * orders GameInterface children by getLayer(). getGroup returns null until init has run. A
 * comparator is present only if sorting was on at init or setLayerIsSort was called.
 */
package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;
import com.kbz.Actors.GameInterface;

import java.util.Comparator;

public enum GameLayer implements GameConstant {
	/**
	 * Among these, map, sprite, fg and ui start with sorting on.
	 */
	bottom("bottom", Touchable.enabled, false), 
	map("map", Touchable.enabled, true), 
	sprite("sprite", Touchable.enabled, true), 
	fg("fg", Touchable.enabled, true), 
	ui("ui", Touchable.enabled, true), 
	top("top", Touchable.enabled, false), 
	max("max", Touchable.enabled, false);

	/** 名称 */
	private String name;
	/** 触摸状态 */
	private Touchable touchable;
	/** 当前组件 */
	private Group group;
	/** 比较 */
	private Comparator comparator;
	private boolean isSort;

	/**
	 * Every constant is listed in the switch, so a comparator is installed whenever isSort is
	 * true. When isSort is false, any comparator already set is left as it is.
	 */
	private void createComparator() {
		Comparator comparator = new Comparator<GameInterface>() {
			@Override
			public int compare(GameInterface o1, GameInterface o2) {
				// Sorts in ascending order of getLayer(), and equal values compare as 0.
				return (o1.getLayer() < o2.getLayer()) ? -1
						: (o1.getLayer() > o2.getLayer()) ? 1 : 0;
			}
		};
		switch (this) {
		case bottom:
		case map:
		case sprite:
		case fg:
		case ui:
		case top:
		case max:
			if (getIsSort()) {
				this.comparator = comparator;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Indexes 0 to 6 follow the declaration order; any other index returns null.
	 */
	public static GameLayer getLay(int index) {
		GameLayer gL = null;
		switch (index) {
		case 0:
			gL = bottom;
			break;
		case 1:
			gL = map;
			break;
		case 2:
			gL = sprite;
			break;
		case 3:
			gL = fg;
			break;
		case 4:
			gL = ui;
			break;
		case 5:
			gL = top;
			break;
		case 6:
			gL = max;
			break;
		default:
			break;
		}
		return gL;
	}

	/**
	 * Records the flag but always installs the comparator, whatever value is passed.
	 */
	public static void setLayerIsSort(GameLayer lay, boolean is) {
		lay.setIsSort(is);
		Comparator comparator = new Comparator<GameInterface>() {
			@Override
			public int compare(GameInterface o1, GameInterface o2) {
				return (o1.getLayer() < o2.getLayer()) ? -1
						: (o1.getLayer() > o2.getLayer()) ? 1 : 0;
			}
		};
		lay.comparator = comparator;
	}

	private void setIsSort(boolean is) {
		isSort = is;
	}

	private boolean getIsSort() {
		return isSort;
	}

	GameLayer(String name, Touchable touchable, boolean isSort) {
		this.name = name;
		this.touchable = touchable;
		this.isSort = isSort;
	}

	public void init(Group group) {
		this.group = group;
		group.setName(name);
		group.setTouchable(touchable);
		createComparator();
	}

	public Touchable getTouchable() {
		return touchable;
	}

	public String getName() {
		return name;
	}

	public Group getGroup() {
		return group;
	}

	public Comparator getComparator() {
		return comparator;
	}
}
