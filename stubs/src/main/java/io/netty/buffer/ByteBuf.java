// Stand-in for Netty's ByteBuf: the in-memory buffer a message is written to and read from (the mod's messages carry no data).
package io.netty.buffer;

public class ByteBuf {
}
