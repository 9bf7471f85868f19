package midevio.skatric;

/**
 * Where a picked item was found: the inventory slot (0-35) of the shulker box and the slot inside it.
 */
public record ShulkerSearchResult(int shulkerSlot, int itemSlot) {
}
