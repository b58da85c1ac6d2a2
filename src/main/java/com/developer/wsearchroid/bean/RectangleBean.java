/*
 * Holds two corner points of a rectangle, (x1,y1) and (x2,y2), as plain mutable ints with getters
 * and setters. Each value is 0 until it is set.
 */
package com.developer.wsearchroid.bean;

public class RectangleBean {
	int rectx1, rectx2, recty1, recty2;

	public void setRectX1(int x1) {
		this.rectx1 = x1;
	}

	public void setRectY1(int y1) {
		this.recty1 = y1;
	}

	public void setRectX2(int x2) {
		this.rectx2 = x2;
	}

	public void setRectY2(int y2) {
		this.recty2 = y2;
	}

	public int getRectX1() {
		return rectx1;
	}

	public int getRectY1() {
		return recty1;
	}

	public int getRectX2() {
		return rectx2;
	}

	public int getRectY2() {
		return recty2;
	}

}
