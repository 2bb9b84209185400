/*
 * Holds three strings for one news item, newsImg, newsUpadateTime and newsContent, each with a
 * plain getter and setter; all three are null until set.
 */
package com.velridor.tsyt.entity;

public class DayNewsBean {
	private String newsImg,newsUpadateTime,newsContent;
	public String getNewsImg() {
		return newsImg;
	}
	public void setNewsImg(String newsImg) {
		this.newsImg = newsImg;
	}
	public String getNewsUpadateTime() {
		return newsUpadateTime;
	}
	public void setNewsUpadateTime(String newsUpadateTime) {
		this.newsUpadateTime = newsUpadateTime;
	}
	public String getNewsContent() {
		return newsContent;
	}
	public void setNewsContent(String newsContent) {
		this.newsContent = newsContent;
	}
	
}
