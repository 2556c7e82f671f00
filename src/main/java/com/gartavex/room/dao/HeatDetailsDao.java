/*
 * Room data-access contract for HeatDetails rows, each tied to a HeatData record through heatId
 * and to an area through value. Per-record queries and deletes filter on heatId, and some narrow
 * further by value for one area, while insertAll stores a prepared list in one call.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.HeatDetails;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for HeatDetails rows grouped by heatId and area (value).
 */
@Dao
public interface HeatDetailsDao {
    @Insert()
    Single<Long> insert(HeatDetails houseData);

    @Query("SELECT * FROM HeatDetails")
    Flowable<List<HeatDetails>> getAll();

    @Query("SELECT * FROM HeatDetails WHERE id = :id")
    Single<HeatDetails> getById(int id);

    @Update
    Completable update(HeatDetails houseData);

    /**
     * Rewrites only the src column of the row with this id and leaves its other columns as they
     * were.
     */
    @Query("UPDATE HeatDetails SET src = :name WHERE id =:id")
    Completable updateById(Integer id, String name);

    @Delete
    Completable delete(HeatDetails houseData);

    @Query("delete FROM HeatDetails")
    Completable deleteAll();

    /**
     * value is matched with LIKE against the caller's pattern, and only within one heatId.
     */
    @Query("SELECT * FROM HeatDetails WHERE value LIKE :name AND heatId = :heatId")
    Single<List<HeatDetails>> selectByName(String name, Integer heatId);

    @Query("SELECT * FROM HeatDetails WHERE heatId = :heatId")
    Single<List<HeatDetails>> selectByHeatIds(int heatId);

    /**
     * Parameters bind by name, so reportId fills value and heatId fills heatId whatever their
     * order in the signature.
     */
    @Query("delete from HeatDetails WHERE heatId = :heatId and value = :reportId")
    Completable deleteByReportId(String reportId, int heatId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<HeatDetails> houseDetailsList);

    /**
     * Rows of one area (reportId) that have no photo yet.
     */
    @Query("SELECT * FROM HeatDetails WHERE heatId = :heatId and value = :reportId and path is NULL")
    Single<List<HeatDetails>> selectByIsNULL(Long heatId, String reportId);

    /**
     * Removes every detail row of one HeatData record, across all its areas.
     */
    @Query("delete from HeatDetails WHERE heatId =:heatId")
    Completable deleteHeatId(Integer heatId);

    /**
     * The area names stored for one HeatData record.
     */
    @Query("SELECT DISTINCT value FROM HeatDetails where heatId = :reportId")
    Single<List<String>> selectByHeatId(Integer reportId);
}
