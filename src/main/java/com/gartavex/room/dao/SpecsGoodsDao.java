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
     * Only goodsName is selected, so other SpecsGoods fields come back at their defaults.
     */
    @Query("SELECT goodsName FROM SpecsGoods WHERE houseName LIKE :houseName")
    Single<List<SpecsGoods>> selectByName(String houseName);

    /**
     * The caller must add % itself for a partial match; without it LIKE matches the whole value.
     */
    @Query("SELECT * FROM SpecsGoods WHERE goodsName like :selectName")
    Single<List<SpecsGoods>> selectByNameQuery(String selectName);

    @Insert(onConflict = OnConflictStrategy.ABORT)
    Completable insertAll(List<SpecsGoods> specsGoodsList);

}
