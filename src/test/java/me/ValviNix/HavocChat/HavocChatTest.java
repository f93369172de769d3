package me.ValviNix.HavocChat;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class HavocChatTest {

    private List<String> console(String... lines) throws Exception {
        Server server = new Server(getClass().getClassLoader());
        for (String name : new String[] {"mod HavocChat.fchat", "guest", "admin op", "guard HavocChat.bypass"}) server.read("join " + name);
        for (String line : lines) server.read(line);
        return server.CONSOLE.messages;
    }

    @Test
    public void fchatForcesPlayerToSay() throws Exception {
        assertEquals(List.of("<guest> hello there"), console("mod /fchat guest hello there"));
    }

    @Test
    public void fchatRefusalsMakeNobodySay() throws Exception {
        assertEquals(List.of(), console("mod /fchat", "mod /fchat guest", "mod /fchat nobody hi",
                "mod /fchat admin hi", "mod /fchat guard hi", "guest /fchat mod hi"));
    }

    @Test
    public void lagIsChanged() throws Exception {
        assertEquals(List.of("<guest> Gay!", "<guest> lag is bad"), console("guest lag", "guest lag is bad"));
    }
}
