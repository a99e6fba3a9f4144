/*
 * Where a log is kept: on external storage or in internal storage.
 */
package cn.uc.gamesdk.log.model;

public enum LogLocation {
	SDCARD, INTERNAL
}
