package com.gartavex.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gartavex.room.admin.SpecsGoods;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for SpecsGoods lookup rows.
 */
@Dao
public interface SpecsGoodsDao {

    @Insert()
    Single<Long> insert(SpecsGoods specsGoods);

    @Query("SELECT * FROM SpecsGoods")
    Flowable<List<SpecsGoods>> getAll();

    @Query("SELECT * FROM SpecsGoods WHERE id = :id")
    Single<SpecsGoods> getById(int id);

    @Update
    Completable update(SpecsGoods specsGoods);

    @Delete
    Completable delete(SpecsGoods specsGoods);

    @Query("delete FROM SpecsGoods")
    Completable deleteAll();

    /**
     * Only name is selected, so other SpecsGoods fields come back at their defaults.
     */
    @Query("SELECT name FROM SpecsGoods WHERE name LIKE :houseName")
    Single<List<SpecsGoods>> selectByName(String houseName);

    /**
     * Specs whose name contains the keyword (empty matches all), each with its parent's name as
     * rname; rows without a parent are left out.
     */
    @Query("SELECT s.id, s.name, s.sort, s.standard, s.opinion, s.problem, s.erect, s.menuType, s.parentId, s.project, p.name AS rname"
            + " FROM SpecsGoods s JOIN SpecsGoods p ON p.id = s.parentId WHERE s.name like '%' || :selectName || '%' ORDER BY p.sort, s.sort")
    Single<List<SpecsGoods>> selectByNameQuery(String selectName);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SpecsGoods> specsGoodsList);

}
