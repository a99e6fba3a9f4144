package cn.uc.gamesdk.log.params;

import cn.uc.gamesdk.network.params.Params;

/**
 * An upload to the log collection service: its log type and content.
 */
public class LogParams extends Params {

	private int logType;

	public LogParams(Params params) {
		this(params.toQuery());
	}

	public LogParams(String content) {
		put("content", content);
	}

	public void setLogType(int logType) {
		this.logType = logType;
		put("type", logType);
	}

	public int getLogType() {
		return logType;
	}

	public String getContent() {
		return (String) get("content");
	}
}
