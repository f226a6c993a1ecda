/*
 * Exposes two observable lists from the Bird table: every bird sorted by name, and only those
 * flagged as favorite. Each list starts as a SQL query wrapped in a callable. That callable is fed
 * to a query flow keyed on the table name and then converted to LiveData, which activities
 * observe.
 */
package com.soltanor.tones.bestringtones.ringtones;

import androidx.lifecycle.ViewModel;

import data.BirdDao;
import data.BirdQueryCallable;

import livedata.FlowLiveData;
import livedata.FlowLiveDataConverter;

import database.Database;
import database.QueryFlowBlock;
import database.SqlQuery;

import flow.BlockFlow;

import util.AppUtils;

public final class BirdViewModel extends ViewModel {

    public final BirdDao birdDao;
    public final FlowLiveData birds;
    public final FlowLiveData favoriteBirds;

    public BirdViewModel(BirdDao birdDao) {
        AppUtils.checkParameter(birdDao, "birdDao");
        this.birdDao = birdDao;
        Database roomDatabase = birdDao.database;
        SqlQuery acquire = SqlQuery.acquire("select * from Bird ORDER BY bird_name ASC", 0);
        BirdQueryCallable allCallable = new BirdQueryCallable(birdDao, acquire, 2);
        this.birds = FlowLiveDataConverter.toLiveData(new BlockFlow(new QueryFlowBlock(false, roomDatabase, new String[]{"Bird"}, allCallable, null)));
        SqlQuery acquire2 = SqlQuery.acquire("Select*from bird where bird_favorite=1", 0);
        BirdQueryCallable favoriteCallable = new BirdQueryCallable(birdDao, acquire2, 1);
        // The favorites flow names the table in lowercase, matching its own query text.
        this.favoriteBirds = FlowLiveDataConverter.toLiveData(new BlockFlow(new QueryFlowBlock(false, roomDatabase, new String[]{"bird"}, favoriteCallable, null)));
    }
}
