package cn.uc.gamesdk.even;

/**
 * Base of the receivers a game registers with the SDK.
 */
public abstract class SDKEventReceiver extends BaseReceiver {
}
