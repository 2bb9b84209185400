/*
 * Holds two strings, giveLikeContent and count, each with a getter and setter; count is kept as
 * text, not as a number.
 */
package com.velridor.tsyt.entity;

public class GiveLikeBean {
      private String giveLikeContent,count;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getGiveLikeContent() {
		return giveLikeContent;
	}

	public void setGiveLikeContent(String giveLikeContent) {
		this.giveLikeContent = giveLikeContent;
	}

      
}
