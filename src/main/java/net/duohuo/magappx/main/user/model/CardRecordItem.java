package net.duohuo.magappx.main.user.model;

/**
 * A record of a merchant card (Card/merchantCardList); its row view reads it.
 */
public class CardRecordItem {
}
