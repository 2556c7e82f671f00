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
     * Only hairImg is read; other SpecsHair fields in each result stay at their defaults.
     */
    @Query("SELECT hairImg FROM SpecsHair WHERE hair LIKE :house")
    Single<List<SpecsHair>> selectByName(String house);

    /**
     * Pass %text% for a substring search; LIKE here ignores ASCII case.
     */
    @Query("SELECT * FROM SpecsHair WHERE hair like :selectName")
    Single<List<SpecsHair>> selectByNameQuery(String selectName);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SpecsHair> SpecsHairList);

}
