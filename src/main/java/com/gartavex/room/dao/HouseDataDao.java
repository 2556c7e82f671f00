/*
 * Room data-access contract for HouseData rows, shaped like the HeatData one; each RxJava result
 * runs its statement when subscribed.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.HouseData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface HouseDataDao {
    @Insert()
    Single<Long> insert(HouseData houseData);

    /**
     * userId is compared with LIKE against the caller's pattern; the Flowable emits a fresh list
     * each time the HouseData table changes.
     */
    @Query("SELECT * FROM HouseData WHERE userId like :reportId")
    Flowable<List<HouseData>> getAll(String reportId);

    @Query("SELECT * FROM HouseData WHERE id = :id")
    Single<HouseData> getById(int id);

    @Update
    Completable update(HouseData houseData);

    @Delete
    Completable delete(HouseData houseData);

    @Query("delete FROM HouseData")
    Completable deleteAll();

    /**
     * name is matched with LIKE, so any wildcards come from the caller.
     */
    @Query("SELECT * FROM HouseData WHERE name LIKE :name")
    Single<List<HouseData>> selectByName(String name);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<HouseData> houseDataList);
}
