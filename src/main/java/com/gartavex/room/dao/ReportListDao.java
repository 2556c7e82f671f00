/*
 * Room data-access contract for ReportList rows, each pointing at a record through reportId and
 * labelled by reportType. Lists are read per user through LIKE on userId, and a single record's
 * row is found or removed by the reportId and type pair.
 */
package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.ReportList;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ReportListDao {
    @Insert()
    Single<Long> insert(ReportList reportList);

    /**
     * getAll and getShowData run the same query; each Flowable re-emits when the ReportList table
     * changes.
     */
    @Query("SELECT * FROM ReportList where userId like :reportId")
    Flowable<List<ReportList>> getAll(String reportId);

    /**
     * Looks up the row's own id, not the reportId column used by getByReportId.
     */
    @Query("SELECT * FROM ReportList WHERE id = :id")
    Single<ReportList> getById(int id);

    /**
     * Returns no value and errors if no row matches both the record id and the type pattern.
     */
    @Query("SELECT * FROM ReportList WHERE reportId = :id and reportType like :reportId")
    Single<ReportList> getByReportId(int id, String reportId);

    @Update
    Completable update(ReportList houseData);

    @Delete
    Completable delete(ReportList houseData);

    @Query("delete FROM ReportList")
    Completable deleteAll();

    /**
     * name is matched with LIKE, with any wildcards supplied by the caller.
     */
    @Query("SELECT * FROM ReportList WHERE name LIKE :name")
    Single<List<ReportList>> selectByName(String name);

    @Query("SELECT * FROM ReportList where userId LIKE :reportId")
    Flowable<List<ReportList>> getShowData(String reportId);

    /**
     * Deletes the row of one record (houseId) of one type (reportId).
     */
    @Query("delete FROM ReportList WHERE reportId = :houseId and reportType = :reportId")
    Completable deleteByreportId(Integer houseId, String reportId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<ReportList> reportListList);
}
