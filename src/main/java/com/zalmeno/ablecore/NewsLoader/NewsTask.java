package com.zalmeno.ablecore.NewsLoader;

import com.zalmeno.ablecore.AbleApplication;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class NewsTask {

    //Method to return Observable<ResponseBody>
    //Falls back to the application's RSS feed when no url is given
    public Observable<ResponseBody> getNewsFeed(String url){
        // Retrofit requires a base URL ending in "/", so one is appended before the checks below.
        // A set base URL takes the place of the feed's scheme and host: {base}rss/news.xml.
        String feedUrl = AbleApplication.getInstance().onBaseUrl(url);
        if (!url.endsWith("/"))
            url += "/";

        Retrofit retrofitRss;
        // After the append, an empty input becomes "/", so both tests pick the application's RSS
        // base URL and path.
        if (!url.isEmpty() && !url.equals("/")) {
            retrofitRss = new Retrofit.Builder()
                    .baseUrl(url)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        } else {
            retrofitRss = new Retrofit.Builder()
                    .baseUrl(AbleApplication.getInstance().getRssFeedBaseUrl())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }

        NewsService feedNewsTask = retrofitRss.create(NewsService.class);

        // When given a full url it is both base and @Url, so the absolute URL is requested as is.
        return (!url.isEmpty() && !url.equals("/"))
                ? feedNewsTask.getFeed(feedUrl)
                : feedNewsTask.getFeed(AbleApplication.getInstance().getRssFeedPath());
    }
}
