/*
 * Declares the Room queries for AirData rows, each returned as an RxJava type that runs when it is
 * subscribed to.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.AirData;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface AirDataDao {
    /**
     * The Flowable emits again whenever the AirData table changes, so subscribers see inserts,
     * updates and deletes without running the query again.
     */
    @Query("SELECT * FROM AirData where userId = :userId ORDER BY nusend DESC")
    Flowable<List<AirData>> getAll(String userId);

    @Query("SELECT * FROM AirData WHERE id = :id")
    Single<AirData> getById(int id);

    @Query("SELECT * FROM AirData WHERE houseNum = :value")
    Single<List<AirData>> selectByName(String value);

    /**
     * Emits the row id that SQLite assigned to the new row.
     */
    @Insert()
    Single<Long> insert(AirData airData);

    // 修改
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(AirData airData);

    @Delete
    Completable delete(AirData airData);

    @Insert()
    Completable insertAll(List<AirData> airData);

    @Query("delete from AirData")
    Completable deleteAll();
}
