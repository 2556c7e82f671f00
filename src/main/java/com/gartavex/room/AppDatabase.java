/*
 * Opens the Room database file gartavex.db, which holds the report index, inspection records,
 * their detail rows and the cached specification tables, and gives access to one DAO per table.
 * create returns one shared instance built on the application context. It rebuilds that instance
 * only when a different application context arrives. After the first call, create only compares
 * references before returning.
 */
package com.gartavex.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.gartavex.room.admin.AirData;
import com.gartavex.room.admin.AirDetails;
import com.gartavex.room.admin.HeatData;
import com.gartavex.room.admin.HeatDetails;
import com.gartavex.room.admin.HouseData;
import com.gartavex.room.admin.HouseDetails;
import com.gartavex.room.admin.ReportList;
import com.gartavex.room.admin.SpecsGoods;
import com.gartavex.room.admin.SpecsHair;
import com.gartavex.room.admin.SpecsHeat;
import com.gartavex.room.dao.AirDataDao;
import com.gartavex.room.dao.AirDetailsDao;
import com.gartavex.room.dao.HeatDataDao;
import com.gartavex.room.dao.HeatDetailsDao;
import com.gartavex.room.dao.HouseDataDao;
import com.gartavex.room.dao.HouseDetailsDao;
import com.gartavex.room.dao.ReportListDao;
import com.gartavex.room.dao.SpecsGoodsDao;
import com.gartavex.room.dao.SpecsHairDao;
import com.gartavex.room.dao.SpecsHeatDao;

/**
 * 本地数据库（单例）
 */
@Database(entities = {ReportList.class, HouseData.class, HouseDetails.class, HeatData.class, HeatDetails.class,
        AirData.class, AirDetails.class, SpecsGoods.class, SpecsHair.class, SpecsHeat.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "gartavex.db";

    // volatile so that the unlocked first check in create sees a fully built instance that another
    // thread has published.
    private static volatile AppDatabase instance;

    // The application context the current instance was built with. It is compared by reference to
    // detect a new Application.
    private static Context appContext;

    /**
     * 换了 Application（如进程重建）时关闭旧库重新打开
     */
    public static AppDatabase create(Context context) {
        Context app = context.getApplicationContext();
        // Double-checked locking. The outer test skips the lock on the common path, and the inner
        // test stops two threads that both passed it from building two databases.
        if (instance == null || appContext != app) {
            synchronized (AppDatabase.class) {
                if (instance == null || appContext != app) {
                    if (instance != null) {
                        // The previous instance is closed before it is replaced, so DAOs taken
                        // from it should not be kept across a change of Application.
                        instance.close();
                    }
                    instance = Room.databaseBuilder(app, AppDatabase.class, DB_NAME).build();
                    appContext = app;
                }
            }
        }
        return instance;
    }

    public abstract ReportListDao getReportListDao();

    public abstract HouseDataDao getHouseDataDao();

    public abstract HouseDetailsDao getHouseDetailsDao();

    public abstract HeatDataDao getHeatDataDao();

    public abstract HeatDetailsDao getHeatDetailsDao();

    public abstract AirDataDao getAirDataDao();

    public abstract AirDetailsDao getAirDetailsDao();

    public abstract SpecsGoodsDao getSpecsGoodsDao();

    public abstract SpecsHairDao getSpecsHairDao();

    public abstract SpecsHeatDao getSpecsHeatDao();
}
