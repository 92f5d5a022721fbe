package net.duohuo.magappx.more.bean;

/**
 * A hot search word (hot_search_word_list); its view reads it.
 */
public class HotSearchItem {
}
