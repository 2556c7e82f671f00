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

/**
 * Room DAO for ReportList entries.
 */
@Dao
public interface ReportListDao {
    @Insert()
    Single<Long> insert(ReportList reportList);

    @Query("SELECT * FROM ReportList where reportId like :reportId")
    Flowable<List<ReportList>> getAll(String reportId);

    @Query("SELECT * FROM ReportList WHERE id = :id")
    Single<ReportList> getById(int id);

    /**
     * Returns no value and errors if no row matches both id and the reportId pattern.
     */
    @Query("SELECT * FROM ReportList WHERE id = :id and reportId like :reportId")
    Single<ReportList> getByReportId(int id, String reportId);

    @Update
    Completable update(ReportList houseData);

    @Delete
    Completable delete(ReportList houseData);

    @Query("delete FROM ReportList")
    Completable deleteAll();

    @Query("SELECT * FROM ReportList WHERE value LIKE :name")
    Single<List<ReportList>> selectByName(String name);

    /**
     * Always filters on reportId LIKE 1, ignoring the argument; SQLite compares the text form "1".
     */
    @Query("SELECT * FROM ReportList where reportId LIKE 1")
    Flowable<List<ReportList>> getShowData(String reportId);

    /**
     * Only unattached rows, with a NULL reportId, are deleted; the reportId argument is unused.
     */
    @Query("delete FROM ReportList WHERE houseListId = :houseId and reportId is NULL")
    Completable deleteByreportId(Integer houseId, String reportId);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<ReportList> reportListList);
}
