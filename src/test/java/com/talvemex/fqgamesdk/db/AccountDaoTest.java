/*
 * Checks AccountDao's saved accounts, read back through AccountCursor. Saving a uid again updates
 * its single row, rows come newest first, and deleteAccounts removes only the rows its where
 * clause matches.
 */
package com.talvemex.fqgamesdk.db;

import static org.junit.Assert.assertEquals;

import com.talvemex.fqgamesdk.bean.AccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountDaoTest {

    /**
     * Reads every row into an AccountInfo and closes the cursor, so each call sees the table as it
     * is now.
     */
    private static List<AccountInfo> accounts() {
        AccountCursor cursor = new AccountCursor(AccountDao.queryAccounts());
        List<AccountInfo> accounts = new ArrayList<>();
        while (cursor.moveToNext()) {
            accounts.add(cursor.readAccountInfo());
        }
        cursor.close();
        return accounts;
    }

    @Test
    public void savingAgainUpdatesTheUidsRow() {
        AccountDao.saveAccount("u1", "old", "p0", "t0", "phone", "130");
        // The same uid with new values still leaves one row, with every field replaced.
        AccountDao.saveAccount("u1", "tom", "p1", "t1", "uc", "131");
        List<AccountInfo> accounts = accounts();
        assertEquals(1, accounts.size());
        AccountInfo info = accounts.get(0);
        assertEquals("u1 tom p1 t1 uc 131", String.join(" ", info.getUid(), info.getAccount(), info.getPwd(),
                info.getToken(), info.getLoginType(), info.getPhone()));
    }

    @Test
    public void newestComesFirstAndDeleteTakesOnlyWhatItNames() throws Exception {
        AccountDao.saveAccount("u1", "a", "p", "t", "uc", "1");
        // The pause keeps the two saves apart in time, so the newest-first order is certain.
        Thread.sleep(5);
        AccountDao.saveAccount("u2", "b", "p", "t", "uc", "2");
        List<AccountInfo> accounts = accounts();
        assertEquals("u2", accounts.get(0).getUid());
        assertEquals("u1", accounts.get(1).getUid());

        // The selection and its arguments form a where clause with a placeholder, so only u2's row
        // goes.
        AccountDao.deleteAccounts("uid = ?", new String[]{"u2"});
        accounts = accounts();
        assertEquals(1, accounts.size());
        assertEquals("u1", accounts.get(0).getUid());
    }
}
