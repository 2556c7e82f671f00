package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.SpecsHeat;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for SpecsHeat lookup rows.
 */
@Dao
public interface SpecsHeatDao {
    @Insert()
    Single<Long> insert(SpecsHeat SpecsHeat);

    @Query("SELECT * FROM SpecsHeat")
    Flowable<List<SpecsHeat>> getAll();

    @Query("SELECT * FROM SpecsHeat WHERE id = :id")
    Single<SpecsHeat> getById(int id);

    @Update
    Completable update(SpecsHeat SpecsHeat);

    @Delete
    Completable delete(SpecsHeat SpecsHeat);

    @Query("delete FROM SpecsHeat")
    Completable deleteAll();

    /**
     * Only houseName is read, so the rest of each SpecsHeat result is left at default values.
     */
    @Query("SELECT houseName FROM SpecsHeat WHERE houseName LIKE :houseName")
    Single<List<SpecsHeat>> selectByName(String houseName);

    /**
     * Wildcards must come from the caller; a bare string behaves as a case-insensitive equality
     * test.
     */
    @Query("SELECT * FROM SpecsHeat WHERE houseName like :selectName")
    Single<List<SpecsHeat>> selectByNameQuery(String selectName);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SpecsHeat> SpecsHeatList);

}
