/*
 * Holds one item's moiveName, moiveProjectMoney and newsDetail as strings, plus the two flags
 * isSelect and isShow, which are both false until set.
 */
package com.velridor.tsyt.entity;

public class FilmNewsBean {


	private boolean isSelect;
	private boolean isShow;
	private String moiveName,moiveProjectMoney,newsDetail;
	/**
	 * The flag accessors are named isSelect with setSelect and isShow with setShow; the setters
	 * drop the is prefix that the fields carry.
	 */
	public boolean isSelect() {
		return isSelect;
	}
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	public boolean isShow() {
		return isShow;
	}
	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
	public String getMoiveName() {
		return moiveName;
	}
	public void setMoiveName(String moiveName) {
		this.moiveName = moiveName;
	}
	public String getMoiveProjectMoney() {
		return moiveProjectMoney;
	}
	public void setMoiveProjectMoney(String moiveProjectMoney) {
		this.moiveProjectMoney = moiveProjectMoney;
	}
	public String getNewsDetail() {
		return newsDetail;
	}
	public void setNewsDetail(String newsDetail) {
		this.newsDetail = newsDetail;
	}

}
