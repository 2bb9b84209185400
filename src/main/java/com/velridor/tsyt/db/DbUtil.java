/*
 * Singleton wrapper around a greenDAO database named "tsyt_db" that stores search-history
 * keywords. getInstance builds the instance once under a class lock. The constructor opens the
 * writable database through DaoMaster.DevOpenHelper with the application context and turns on SQL
 * logging. Each public method opens a fresh DaoSession from the shared DaoMaster and works through
 * SearchHistoryDao. Inserts add a keyword with the current time as text. The delete methods clear
 * the table or remove every row with a matching keyword. queryHistoryList returns rows newest
 * first.
 */
package com.velridor.tsyt.db;

import android.content.Context;
import android.text.TextUtils;

import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.entity.SearchHistory;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 *
 * 数据库操作
 */
public class DbUtil {
    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private DaoMaster.DevOpenHelper openHelper;
    /**
     * Passed to setDebug in the constructor, so SQL and bound-value logging is switched on as soon
     * as the singleton exists.
     */
    private static final boolean DUBUG = true;

    private static DbUtil instance;

    //多线程synchronized
    public static DbUtil getInstance() {
        // The first call builds a DbUtil, with its own open helper and writable database; that
        // instance is shared between all callers.
        synchronized (DbUtil.class) {
            if (instance == null) {
                instance = new DbUtil();
            }
            return instance;
        }
    }

    private Context context;

    private DbUtil() {
        // The application-wide context is used, so the long-lived singleton keeps no reference to
        // an Activity.
        context = FilmApplication.getApplication();
        openHelper = new DaoMaster.DevOpenHelper(context, "tsyt_db", null);
        setDebug(DUBUG);
        // getWritableDatabase creates or opens the database file here, so the first getInstance
        // call does this disk work on whatever thread calls it.
        mDaoMaster = new DaoMaster(openHelper.getWritableDatabase());
    }


    /**
     * 插入字段
     * @param value
     */
    public void insertKeyWords(String value){
        SearchHistory userDao = new SearchHistory();
        userDao.setKeyword(value);
        // The search time is stored as Date.toString() text. The id is left null so the insert
        // assigns a new row id. A keyword already present is inserted again as another row.
        userDao.setSearchtime("" + new Date());
        DaoSession session = mDaoMaster.newSession();
        session.insert(userDao);
    }

    /**
     * 删除全部
     */
    public void deleteAll(){
        DaoSession session = mDaoMaster.newSession();
        SearchHistoryDao history = session.getSearchHistoryDao();
        List<SearchHistory> userDaoList = history.loadAll();
        // Rows are loaded only to test for emptiness; deleteAll runs only when at least one row
        // exists.
        if (userDaoList.size()!=0) {
            if (!userDaoList.isEmpty()) {
                history.deleteAll();
            }
        }
    }

    /**
     * 删除单个字段
     * @param value
     */
    public void deleteKeyWords(String value){
        DaoSession session = mDaoMaster.newSession();
        SearchHistoryDao history = session.getSearchHistoryDao();
        QueryBuilder<SearchHistory> queryBuilder = history.queryBuilder();
        List<SearchHistory> userDaoList = queryBuilder.list();
        if (userDaoList!=null&&!userDaoList.isEmpty()){
            // Every row is loaded and compared in Java, so all rows holding the keyword are
            // removed; a null value matches only rows whose keyword is null.
            for (SearchHistory user:userDaoList){
                if (TextUtils.equals(value,user.getKeyword())){
                    history.delete(user);
                }
            }
        }
    }

    /**
     * 查询综合搜索的记录
     */
    public List<SearchHistory> queryHistoryList(){
        DaoSession session = mDaoMaster.newSession();
        SearchHistoryDao history = session.getSearchHistoryDao();
        QueryBuilder<SearchHistory> queryBuilder = history.queryBuilder();
        // Sorted descending on the row id, which grows with each insert, so the latest search comes
        // first. The SEARCHTIME text (Date.toString()) does not sort in time order.
        queryBuilder = queryBuilder.orderDesc(SearchHistoryDao.Properties.Id);
        return queryBuilder.build().list();
    }

    /**
     * 设置debug模式开启或关闭
     */
    public void setDebug(boolean flag) {
        // These are static flags on QueryBuilder, so the setting applies to every greenDAO query
        // in the process, not only to this database.
        QueryBuilder.LOG_SQL = flag;
        QueryBuilder.LOG_VALUES = flag;
    }
}
