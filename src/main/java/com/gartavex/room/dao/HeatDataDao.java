/*
 * Room data-access contract for HeatData rows; each call returns an RxJava type, and Room runs the
 * statement when that type is subscribed to.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.HeatData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface HeatDataDao {
    @Insert()
    Single<Long> insert(HeatData houseData);

    /**
     * Matches userId with LIKE, so the caller supplies any % wildcards; the Flowable re-emits
     * whenever the HeatData table changes.
     */
    @Query("SELECT * FROM HeatData WHERE userId like :reportId")
    Flowable<List<HeatData>> getAll(String reportId);

    @Query("SELECT * FROM HeatData WHERE id = :id")
    Single<HeatData> getById(int id);

    @Update
    Completable update(HeatData houseData);

    @Delete
    Completable delete(HeatData houseData);

    @Query("delete FROM HeatData")
    Completable deleteAll();

    @Query("SELECT * FROM HeatData WHERE name LIKE :name")
    Single<List<HeatData>> selectByName(String name);

    /**
     * A key clash errors the Completable and stores none of the list.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<HeatData> houseDataList);
}
