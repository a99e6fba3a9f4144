/*
 * Names six kinds of log entry, from DEBUG through ANAL.
 */
package cn.uc.gamesdk.log.model;

public enum LogType {
	DEBUG, INFO, WARN, ERROR, STAT, ANAL
}
