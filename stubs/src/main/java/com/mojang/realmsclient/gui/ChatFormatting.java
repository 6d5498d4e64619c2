// Stand-in for the game: the chat formatting codes the mod writes into its text.
package com.mojang.realmsclient.gui;

public enum ChatFormatting {
    /**
     * Only three of the game's codes exist here.
     */
    BOLD('l'), RED('c'), GREEN('a');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
