// Stand-in for the UC channel SDK's exception: a call before initSdk.
package cn.uc.gamesdk.exception;

public class AliNotInitException extends Exception {
}
