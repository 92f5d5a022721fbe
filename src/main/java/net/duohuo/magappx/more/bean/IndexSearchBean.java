package net.duohuo.magappx.more.bean;

/**
 * A search tool of the search home (Tools/toolsDefaultGetFour); its view reads it.
 */
public class IndexSearchBean {
}
