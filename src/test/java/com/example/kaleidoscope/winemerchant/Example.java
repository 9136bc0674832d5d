/*
 * Drives the mod in a plain JVM without a loader: main builds an event bus, constructs the mod,
 * posts the payload event and pushes a VersionCheckPayload carrying "1.2.0" through the registered
 * receiver. It then gives the wine merchant and a farmer one level-1 pool and prints each
 * villager's offers before and after a level-up. WineMerchantTest runs main once and checks the
 * static tables it leaves behind: the log, the profession registry, the payload map and the trade
 * pools.
 */
package com.example.kaleidoscope.winemerchant;

import static com.example.kaleidoscope.winemerchant.Example.offer;
import static com.example.kaleidoscope.winemerchant.registry.ModProfessions.WINE_MERCHANT;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.kaleidoscope.winemerchant.network.VersionCheckPayload;
import io.netty.buffer.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.Test;

/**
 * 示例:代替 NeoForge 启动本模组,再让酒商与农民进货、升级。
 */
public final class Example {

    /**
     * Ignores trader and random; each call builds a new offer of 5 sweet berries for 1 emerald,
     * equal as a record to every other one.
     */
    static final VillagerTrades.ItemListing BERRIES = (trader, random) -> offer(SWEET_BERRIES, 5);

    static MerchantOffer offer(Item cost, int count) {
        return new MerchantOffer(new ItemStack(cost, count), new ItemStack(EMERALD, 1));
    }

    public static void main(String[] args) {
        IEventBus bus = BusBuilder.builder().build();
        new KaleidoscopeWineMerchant(bus, new ModContainer());
        // Posting runs the listener added in the constructor, and it must come before the PAYLOADS
        // lookup below, or that lookup finds no entry.
        bus.post(new RegisterPayloadHandlersEvent());
        ByteBuf buf = Unpooled.buffer();
        VersionCheckPayload.STREAM_CODEC.encode(buf, new VersionCheckPayload("1.2.0"));
        PayloadRegistrar.PAYLOADS.get(VersionCheckPayload.TYPE.id()).receiver().accept(buf);
        for (var profession : List.of(WINE_MERCHANT.get(), new VillagerProfession("farmer"))) {
            // Only level 1 has a pool, so the level-up rolls no new trades.
            VillagerTrades.TRADES.put(profession, Map.of(1, new VillagerTrades.ItemListing[] {BERRIES, BERRIES}));
            Villager villager = new Villager(profession);
            System.out.println(villager.getVillagerData() + ": " + villager.getOffers());
            villager.increaseMerchantCareer();
            System.out.println(villager.getVillagerData() + ": " + villager.getOffers());
        }
    }
}

class WineMerchantTest {

    // The example runs first, as the host; the mod logs to System.err (slf4j-simple).
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

    static {
        // Redirected before main runs, so the lines logged during startup end up in LOG.
        System.setErr(new PrintStream(LOG, true));
        Example.main(null);
    }

    @Test
    void startRegistersProfessionAndVersionedChannel() {
        assertTrue(LOG.toString().contains("网络注册:模组版本 1.1.4 / 协议版本 1.1.4"));
        assertNotNull(WINE_MERCHANT.get());
        assertSame(BuiltInRegistries.VILLAGER_PROFESSION.get(new ResourceLocation(KaleidoscopeWineMerchant.MODID, "wine_merchant")), WINE_MERCHANT.get());
        assertEquals("1.1.4", PayloadRegistrar.PAYLOADS.get(VersionCheckPayload.TYPE.id()).version());
    }

    @Test
    void versionCheckPayloadLogsPeerVersion() {
        assertTrue(LOG.toString().contains("对方模组版本:1.2.0"));
    }

    @Test
    void fillTakesEachPurchaseOnceForWineMerchantOnly() {
        assertEquals(1, new Villager(WINE_MERCHANT.get()).getOffers().size());
        // The new farmer record equals main's farmer key, so it draws the same two-listing pool
        // and keeps both equal offers.
        assertEquals(2, new Villager(new VillagerProfession("farmer")).getOffers().size());
    }

    @Test
    void levelUpRemovesLaterDuplicatePurchasesOfWineMerchant() {
        Villager wineMerchant = new Villager(WINE_MERCHANT.get());
        MerchantOffer first = wineMerchant.getOffers().get(0);
        // The key holds the count, empty costs share one, emerald-priced offers stay.
        wineMerchant.getOffers().addAll(List.of(offer(SWEET_BERRIES, 5), offer(SWEET_BERRIES, 10), offer(EMERALD, 2), offer(EMERALD, 2),
                offer(SWEET_BERRIES, 0), offer(new Item("sugar"), 0)));
        // Seven offers go in. The expected result drops the later 5-berry copy and the sugar
        // zero-cost offer, leaving the first offer, 10 berries, both emerald offers and 0 berries:
        // five in all.
        wineMerchant.increaseMerchantCareer();
        assertTrue(LOG.toString().contains("移除了 2 条"));
        assertEquals(5, wineMerchant.getOffers().size());
        assertSame(first, wineMerchant.getOffers().get(0));
    }
}
