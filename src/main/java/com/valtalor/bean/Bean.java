/*
 * Holds one list row's video id, display name and heading as plain mutable strings with no checks;
 * BeanAdapterTest fills the heading that BeanAdapter then renders.
 */
package com.valtalor.bean;

public class Bean 
{
	private String videoId;
	private String videoName;
	private String heading;

	public String getVideoId() 
	{
		return videoId;
	}

	public void setVideoId(String videoId) 
	{
		this.videoId = videoId;
	}

	public String getVideoName() 
	{
		return videoName;
	}

	public void setVideoName(String videoName) 
	{
		this.videoName = videoName;
	}

	public String getHeading() 
	{
		return heading;
	}

	public void setHeading(String heading) 
	{
		this.heading = heading;
	}
}
