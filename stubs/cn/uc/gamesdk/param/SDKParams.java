// Stand-in for the UC channel SDK's call parameters: a plain map.
package cn.uc.gamesdk.param;

import java.util.HashMap;

public class SDKParams extends HashMap<String, Object> {
}
