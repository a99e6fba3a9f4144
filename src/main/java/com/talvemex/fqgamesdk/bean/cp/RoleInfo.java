/*
 * Role details the game reports: role name, user id, level and server id.
 * RequestFactory.roleReport sends this object as the body of a roleReport request.
 */
package com.talvemex.fqgamesdk.bean.cp;

public class RoleInfo {

    private String roleName;//角色名称
    private String uid;//用户id
    private String roleLev;//角色等级
    private String gameServerId;//服务器区号

    public RoleInfo(String roleName, String uid, String roleLev, String gameServerId) {
        this.roleName = roleName;
        this.uid = uid;
        this.roleLev = roleLev;
        this.gameServerId = gameServerId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getUid() {
        return uid;
    }

    public String getRoleLev() {
        return roleLev;
    }

    public String getGameServerId() {
        return gameServerId;
    }
}
