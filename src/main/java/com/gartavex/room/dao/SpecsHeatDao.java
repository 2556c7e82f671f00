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
     * Only name is read, so the rest of each SpecsHeat result is left at default values.
     */
    @Query("SELECT name FROM SpecsHeat WHERE name LIKE :houseName")
    Single<List<SpecsHeat>> selectByName(String houseName);

    /**
     * Specs whose name contains the keyword (empty matches all), each with its parent's name as
     * rname; rows without a parent are left out.
     */
    @Query("SELECT s.id, s.name, s.sort, s.standard, s.opinion, s.problem, s.erect, s.menuType, s.parentId, p.name AS rname"
            + " FROM SpecsHeat s JOIN SpecsHeat p ON p.id = s.parentId WHERE s.name like '%' || :selectName || '%' ORDER BY p.sort, s.sort")
    Single<List<SpecsHeat>> selectByNameQuery(String selectName);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SpecsHeat> SpecsHeatList);

}
