/*
 * Each test builds a fresh Server, which loads and enables the plugin named in plugin.yml. It then
 * replays a script of player lines and compares the chat lines collected by the CONSOLE player.
 */
package me.ValviNix.HavocChat;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class HavocChatTest {

    private List<String> console(String lines) throws Exception {
        Server server = new Server(getClass().getClassLoader());
        // Four players join before the test's own lines: mod holds HavocChat.fchat, guest holds
        // nothing, admin is op and guard holds HavocChat.bypass.
        for (String line : ("join mod HavocChat.fchat\njoin guest\njoin admin op\njoin guard HavocChat.bypass\n" + lines).split("\n")) server.read(line);
        return server.CONSOLE.messages;
    }

    @Test
    public void fchatForcesPlayerToSay() throws Exception {
        assertEquals(List.of("<guest> hello there"), console("mod /fchat guest hello there"));
    }

    @Test
    public void fchatRefusalsMakeNobodySay() throws Exception {
        // The script covers missing arguments, an unknown target, op and bypass targets, and a
        // sender without the permission.
        assertEquals(List.of(), console("mod /fchat\nmod /fchat guest\nmod /fchat nobody hi\nmod /fchat admin hi\nmod /fchat guard hi\nguest /fchat mod hi"));
    }

    @Test
    public void lagIsChangedWhileLagOn() throws Exception {
        // Lag mode starts on. The whole message "lag", in any case, is replaced and a longer
        // message is not. After mod's /lagoff and guest's /lagon it is replaced again.
        assertEquals(List.of("<guest> Gay!", "<guest> lag is bad", "<guest> lag", "<guest> Gay!"),
                console("guest LAG\nguest lag is bad\nmod /lagoff\nguest lag\nguest /lagon\nguest lag"));
    }
}
