package com.dorratra.free.art;

/**
 * The emoji grid's adapter. Only the type of a field of the quote picker, which nothing calls.
 */
public class EmojiGridAdaptor {
}
