package cn.uc.gamesdk.log.params;

import cn.uc.gamesdk.network.params.Params;

/**
 * A stat event: category, action and value.
 */
public class StatParams extends Params {

	public void setEvCt(String evCt) {
		put("ev_ct", evCt);
	}

	public void setEvAc(String evAc) {
		put("ev_ac", evAc);
	}

	public void setEvVal(long evVal) {
		put("ev_val", evVal);
	}
}
