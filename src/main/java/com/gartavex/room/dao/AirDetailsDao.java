/*
 * Declares Room queries over AirDetails rows as RxJava types, mostly keyed by the airId and value
 * columns.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.AirDetails;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Access to AirDetails rows, linked to an AirData record through airId.
 */
@Dao
public interface AirDetailsDao {
    @Query("SELECT * FROM AirDetails ORDER BY id DESC")
    Flowable<List<AirDetails>> getAll();

    /**
     * Like the other Single<AirDetails> queries here, this one fails with Room's
     * EmptyResultSetException when no row matches, instead of emitting null.
     */
    @Query("SELECT * FROM AirDetails WHERE id = :id")
    Single<AirDetails> getById(int id);

    @Query("SELECT * FROM AirDetails WHERE value = :value")
    Single<List<AirDetails>> selectByName(String value);

    @Query("SELECT * FROM AirDetails WHERE airId = :id")
    Single<List<AirDetails>> getByAirId(Integer id);

    /**
     * This overload of selectByName takes an airId and returns a single row. If several rows share
     * the same airId and value pair, Room takes the first row the query returns.
     */
    @Query("SELECT * FROM AirDetails WHERE airId = :id AND value = :name")
    Single<AirDetails> selectByName(String name, Integer id);

    @Query("SELECT * FROM AirDetails WHERE airId = :id AND value = :special")
    Single<AirDetails> selectByAirValue(Integer id, String special);
    /**
     * Counts the matching rows, so callers can test whether an airId and value pair exists without
     * the empty-result error of selectByAirValue. A count of zero means there is none.
     */
    @Query("SELECT count(*) FROM AirDetails WHERE airId = :id AND value = :special")
    Single<Long> selectByCount(Integer id, String special);


    @Insert()
    Single<Long> insert(AirDetails airDetails);

    // 修改
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(AirDetails airDetails);

    @Delete
    Completable delete(AirDetails airDetails);

    @Insert()
    Completable insertAll(List<AirDetails> airDetails);

    @Query("delete from AirDetails")
    Completable deleteAll();

    /**
     * Deletes one area (value) of one AirData record.
     */
    @Query("delete from AirDetails where value = :userId AND airId = :id")
    Completable deleteByAirId(String userId, Integer id);

    /**
     * Removes every detail row for one airId, whatever its value.
     */
    @Query("delete from AirDetails where airId = :id")
    Completable deleteByAir(Integer id);
}
