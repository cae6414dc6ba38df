/*
 * Converts story DTOs into StoryModel objects, filling gaps with defaults: empty strings, false,
 * the current time for a missing update time, and empty lists or maps. For each story it maps
 * thumbnails and pages through ThumbnailMapper, CtaMapper, BaseLayerMapper and InteractionMapper,
 * picks the story's own ad info or the shared one, and keeps only entity entries with both key and
 * value. Null thumbnails and pages are dropped, while a null story still yields a model built from
 * defaults. InteractionMapper may query the database for each page, so mapping can block the
 * calling thread.
 */
package com.ixsafen.blazesdk;

import com.ixsafen.blazesdk.core.interaction_units.models.ui.InteractionModel;
import com.ixsafen.blazesdk.features.stories.models.dto.AdInfoDto;
import com.ixsafen.blazesdk.features.stories.models.dto.PageDto;
import com.ixsafen.blazesdk.features.stories.models.dto.StoryDto;
import com.ixsafen.blazesdk.features.stories.models.dto.ThumbnailDto;
import com.ixsafen.blazesdk.features.stories.models.ui.BlazeAdInfoModel;
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Map DTO to [StoryModel].
 */
public abstract class StoryMapper {

    /**
     * A null list gives an empty list; otherwise there is exactly one model per input element, in
     * input order, null elements included.
     */
    public static final List toStoryModels(List storiesDtos, AdInfoDto adInfoDto) {
        List storyModels;
        if (storiesDtos != null) {
            // Presized to the input size, since every element produces one model.
            ArrayList mappedStories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(storiesDtos, 10));
            storyModels = mappedStories;
            for (StoryDto storyDto : (List<StoryDto>) storiesDtos) {
                String id;
                if (storyDto == null || (id = storyDto.getId()) == null) {
                    id = "";
                }
                String title;
                if (storyDto == null || (title = storyDto.getTitle()) == null) {
                    title = "";
                }
                String description;
                if (storyDto == null || (description = storyDto.getDescription()) == null) {
                    description = "";
                }
                Boolean live;
                boolean isLive;
                if (storyDto != null && (live = storyDto.isLive()) != null) {
                    isLive = live;
                } else {
                    isLive = false;
                }
                Date updateTime;
                // Unlike page times, which stay null when missing, a missing story update time
                // becomes the moment of mapping.
                if (storyDto == null || (updateTime = storyDto.getUpdateTime()) == null) {
                    updateTime = new Date();
                }
                Iterable thumbnailDtos;
                if (storyDto != null) {
                    thumbnailDtos = storyDto.getThumbnails();
                } else {
                    thumbnailDtos = null;
                }
                List thumbnails;
                if (thumbnailDtos != null) {
                    ArrayList mappedThumbnails = new ArrayList<>();
                    // Null entries, and any the mapper turns into null, are skipped, so [t1, null,
                    // t2] yields two thumbnail models.
                    for (ThumbnailDto thumbnailDto : (Iterable<ThumbnailDto>) thumbnailDtos) {
                        ThumbnailModel thumbnail;
                        if (thumbnailDto != null) {
                            thumbnail = ThumbnailMapper.toThumbnailModel(thumbnailDto);
                        } else {
                            thumbnail = null;
                        }
                        if (thumbnail != null) {
                            mappedThumbnails.add(thumbnail);
                        }
                    }
                    thumbnails = mappedThumbnails;
                } else {
                    thumbnails = CollectionsKt.emptyList();
                }
                Iterable pageDtos;
                if (storyDto != null) {
                    pageDtos = storyDto.getPages();
                } else {
                    pageDtos = null;
                }
                List pages;
                if (pageDtos != null) {
                    ArrayList mappedPages = new ArrayList<>();
                    // As with thumbnails, null page entries are dropped rather than turned into
                    // placeholder pages.
                    for (PageDto pageDto : (Iterable<PageDto>) pageDtos) {
                        StoryPageModel page;
                        if (pageDto != null) {
                            String pageIdValue = pageDto.getId();
                            String pageId = pageIdValue == null ? "" : pageIdValue;
                            String typeValue = pageDto.getType();
                            String type = typeValue == null ? "" : typeValue;
                            Integer indexValue = pageDto.getIndex();
                            // A missing index becomes -1.
                            int index = indexValue != null ? indexValue.intValue() : -1;
                            // Example: a duration of 2.5 becomes 2500.0 below.
                            Double duration = pageDto.getDuration();
                            // Duration in milliseconds, 5 seconds when missing
                            double durationMs = duration != null ? duration.doubleValue() * 1000 : 5000.0;
                            Boolean skippableValue = pageDto.isSkippable();
                            // A missing skippable flag means the page can be skipped.
                            boolean skippable = skippableValue != null ? skippableValue.booleanValue() : true;
                            // Thumbnail and CTA DTOs go to their mappers even when null, and the
                            // page update and create times pass through unchanged.
                            ThumbnailModel thumbnail = ThumbnailMapper.toThumbnailModel(pageDto.getThumbnail());
                            CtaModel cta = CtaMapper.toCtaModel(pageDto.getCta());
                            Date pageUpdateTime = pageDto.getUpdateTime();
                            Date createTime = pageDto.getCreateTime();
                            BaseLayerModel baseLayer = BaseLayerMapper.toBaseLayerModel(pageDto.getBaseLayer());
                            InteractionModel interaction = InteractionMapper.toInteractionModel(pageDto.getInteraction());
                            Boolean ignoreReadStatusForStory = pageDto.getIgnoreReadStatusForStory();
                            boolean ignoreReadStatus = ignoreReadStatusForStory != null ? ignoreReadStatusForStory.booleanValue()
                                    : false;
                            // Every page gets the fixed Boolean.FALSE argument, independent of the
                            // DTO.
                            page = new StoryPageModel(pageId, durationMs, skippable, thumbnail, cta, pageUpdateTime, baseLayer,
                                    Boolean.FALSE, type, index, createTime, interaction, ignoreReadStatus);
                        } else {
                            page = null;
                        }
                        if (page != null) {
                            mappedPages.add(page);
                        }
                    }
                    pages = mappedPages;
                } else {
                    pages = CollectionsKt.emptyList();
                }
                // The story's own ad info wins; otherwise fall back to the shared one
                AdInfoDto storyAdInfo;
                // The fallback also applies when the story's ad info maps to null; with no shared
                // ad info either, the model gets null.
                BlazeAdInfoModel adInfoModel;
                if (storyDto == null || (storyAdInfo = storyDto.getAdInfo()) == null
                        || (adInfoModel = AdInfoMapper.toBlazeAdInfoModel(storyAdInfo)) == null) {
                    if (adInfoDto != null) {
                        adInfoModel = AdInfoMapper.toBlazeAdInfoModel(adInfoDto);
                    } else {
                        adInfoModel = null;
                    }
                }
                // The shared ad info is mapped again on its own, so each model carries both its
                // chosen ad info and the shared default.
                BlazeAdInfoModel defaultAdInfoModel = adInfoDto != null ? AdInfoMapper.toBlazeAdInfoModel(adInfoDto) : null;
                // Passed through unchanged and may be null.
                List geoRestriction = storyDto != null ? storyDto.getGeoRestriction() : null;
                Map entities;
                if (storyDto != null) {
                    Map<String, String> entityDtos = storyDto.getEntities();
                    if (entityDtos != null) {
                        ArrayList entityPairs = new ArrayList<>();
                        // Entries with a null key or value are dropped, so {a=1, b=null} becomes
                        // {a=1}.
                        for (Map.Entry<String, String> entry : entityDtos.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            Pair pair;
                            if (key != null && value != null) {
                                pair = TuplesKt.to(key, value);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                entityPairs.add(pair);
                            }
                        }
                        // Keys come from a map, so no pair overwrites another here.
                        entities = MapsKt.toMap(entityPairs);
                        if (entities == null) {
                            entities = MapsKt.emptyMap();
                        }
                    } else {
                        entities = MapsKt.emptyMap();
                    }
                } else {
                    entities = MapsKt.emptyMap();
                }
                // A fresh Date per story, so models from one call can differ slightly in this
                // timestamp.
                Date now = new Date();
                // The trailing flags and counters are fixed at false and 0 for every story,
                // independent of the DTO.
                mappedStories.add(new StoryModel(id, title, isLive, updateTime, false, now, description, thumbnails, pages,
                        adInfoModel, defaultAdInfoModel, geoRestriction, entities, false, false, 0, 0, Integer.valueOf(0)));
            }
        } else {
            storyModels = CollectionsKt.emptyList();
        }
        return storyModels;
    }
}
