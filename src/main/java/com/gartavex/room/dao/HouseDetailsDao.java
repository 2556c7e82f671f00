/*
 * Room data-access contract for HouseDetails rows, linked to a HouseData record by houseId and
 * grouped into areas by value. Reads and deletes scoped to a record filter on houseId, and some
 * also on one area, while updates and inserts take whole entity objects or lists.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.HouseDetails;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface HouseDetailsDao {
    @Insert()
    Single<Long> insert(HouseDetails houseData);

    @Query("SELECT * FROM HouseDetails")
    Flowable<List<HouseDetails>> getAll();

    @Query("SELECT * FROM HouseDetails WHERE id = :id")
    Single<HouseDetails> getById(int id);

    @Update
    Completable update(HouseDetails houseData);

    /**
     * Updates each listed row by its primary key in one call; entries with no matching row change
     * nothing.
     */
    @Update
    Completable updates(List<HouseDetails> houseDetailsList);

    /**
     * Sets only the src column of the row with this id.
     */
    @Query("UPDATE HouseDetails SET src = :name WHERE id =:id")
    Completable updateById(Integer id, String name);

    @Delete
    Completable delete(HouseDetails houseData);

    @Query("delete FROM HouseDetails")
    Completable deleteAll();

    /**
     * Deletes only rows matching both houseId and the area (value); names, not argument order,
     * bind the values.
     */
    @Query("delete FROM HouseDetails WHERE houseId = :houseId and value = :reportId")
    Completable deleteByReportId(String reportId, int houseId);

    /**
     * Unlike deleteByReportId, this clears all areas of one HouseData record.
     */
    @Query("delete FROM HouseDetails WHERE houseId = :reportId")
    Completable deleteByreportId(Integer reportId);

    /**
     * value is matched with LIKE inside one houseId, which is bound from the id parameter.
     */
    @Query("SELECT * FROM HouseDetails WHERE value LIKE :name AND houseId = :id")
    Single<List<HouseDetails>> selectByName(String name, Integer id);

    /**
     * Returns full rows for one record; selectByReportId returns only its distinct area names.
     */
    @Query("SELECT * FROM HouseDetails WHERE houseId = :reportId")
    Single<List<HouseDetails>> selectByReportIds(Integer reportId);

    /**
     * The area names stored for one HouseData record.
     */
    @Query("SELECT distinct value FROM HouseDetails where houseId = :reportId")
    Single<List<String>> selectByReportId(Integer reportId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<HouseDetails> houseDetailsList);

    /**
     * Rows of one area (reportId) that have no photo yet.
     */
    @Query("SELECT * FROM HouseDetails WHERE houseId = :houseId and value = :reportId and path is NULL")
    Single<List<HouseDetails>> selectByIsNULL(Long houseId, String reportId);
}
