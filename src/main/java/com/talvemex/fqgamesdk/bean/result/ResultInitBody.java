/*
 * Carries the values handed back when the game is initialised, each kept as a String behind a
 * plain getter and setter. Flags such as the close, update and float-ball states are stored as
 * text, not booleans, so any reader has to compare or parse the string itself. A field that was
 * never set stays null, which is different from the text "false".
 */
package com.talvemex.fqgamesdk.bean.result;

/**
 * 游戏初始化得到的信息
 * */
public class ResultInitBody {

	/**
	 * A null here means the value was never filled in, not that the game is open; only the text
	 * decides the state.
	 */
	private String closeState;					//合作游戏关闭状态  true or false 
	private String linkQq;						//合作游戏QQ联系方式
	private String updateState;					//合作游戏分渠道更新 true  or false
	private String updateUrl;					//合作游戏更新地址
	/**
	 * The name reads as "disable", but what true means rests only with the text value and whoever
	 * reads it.
	 */
	private String isFloatDisable;				//悬浮球开关  true 或者false
	private String closeUrl;					//游戏关闭跳转地址
	/**
	 * The "Prams" spelling is part of the getter and setter names, so renaming it changes the
	 * accessors too.
	 */
	private String adPrams;						//广告参数
	private String thirdPartyPrams;				//第三方参数
	private String linkTel;						//客服电话
	private String h5GameUrl;					//h5游戏地址
	private String serverStatus;				//服务器状态

	public String getCloseState() {
		return closeState;
	}

	public void setCloseState(String closeState) {
		this.closeState = closeState;
	}

	public String getLinkQq() {
		return linkQq;
	}

	public void setLinkQq(String linkQq) {
		this.linkQq = linkQq;
	}

	public String getUpdateState() {
		return updateState;
	}

	public void setUpdateState(String updateState) {
		this.updateState = updateState;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

	public String getIsFloatDisable() {
		return isFloatDisable;
	}

	public void setIsFloatDisable(String isFloatDisable) {
		this.isFloatDisable = isFloatDisable;
	}


	public String getCloseUrl() {
		return closeUrl;
	}

	public void setCloseUrl(String closeUrl) {
		this.closeUrl = closeUrl;
	}

	public String getAdPrams() {
		return adPrams;
	}

	public void setAdPrams(String adPrams) {
		this.adPrams = adPrams;
	}

	public String getThirdPartyPrams() {
		return thirdPartyPrams;
	}

	public void setThirdPartyPrams(String thirdPartyPrams) {
		this.thirdPartyPrams = thirdPartyPrams;
	}

	public String getLinkTel() {
		return linkTel;
	}

	public void setLinkTel(String linkTel) {
		this.linkTel = linkTel;
	}

	public String getH5GameUrl() {
		return h5GameUrl;
	}

	public void setH5GameUrl(String h5GameUrl) {
		this.h5GameUrl = h5GameUrl;
	}

	public String getServerStatus() {
		return serverStatus;
	}

	public void setServerStatus(String serverStatus) {
		this.serverStatus = serverStatus;
	}
}
