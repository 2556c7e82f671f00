package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.SpecsHair;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for SpecsHair lookup rows.
 */
@Dao
public interface SpecsHairDao {
    @Insert()
    Single<Long> insert(SpecsHair specsHair);

    @Query("SELECT * FROM SpecsHair")
    Flowable<List<SpecsHair>> getAll();

    @Query("SELECT * FROM SpecsHair WHERE id = :id")
    Single<SpecsHair> getById(int id);

    @Update
    Completable update(SpecsHair specsHair);

    @Delete
    Completable delete(SpecsHair specsHair);

    @Query("delete FROM SpecsHair")
    Completable deleteAll();

    /**
     * Only name is read; other SpecsHair fields in each result stay at their defaults.
     */
    @Query("SELECT name FROM SpecsHair WHERE name LIKE :house")
    Single<List<SpecsHair>> selectByName(String house);

    /**
     * Specs whose name contains the keyword (empty matches all), each with its parent's name as
     * rname; rows without a parent are left out.
     */
    @Query("SELECT s.id, s.name, s.sort, s.standard, s.opinion, s.problem, s.erect, s.menuType, s.parentId, s.project, p.name AS rname"
            + " FROM SpecsHair s JOIN SpecsHair p ON p.id = s.parentId WHERE s.name like '%' || :selectName || '%' ORDER BY p.sort, s.sort")
    Single<List<SpecsHair>> selectByNameQuery(String selectName);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SpecsHair> SpecsHairList);

}
