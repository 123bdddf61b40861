package jeffrey.cytc.text_browser_free;

import android.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity that holds the dialog for adding preset news bookmarks by region.
 */
public class R_002_MyActivity extends AppCompatActivity {


    /**
     * Opens a one-tap list of regions. Picking one adds that region's preset news and reading
     * sites to the bookmarks through addTo_News_Bookmarks, then confirms with a toast.
     */
    protected void Add_News_to_Bookmarks() {
        // The dialog is tied to this activity, so this method must be called while the activity is
        // running and able to show a window.
        AlertDialog.Builder  Add_News_to_Bookmarks_Dialog_Builder  =  new AlertDialog.Builder( this );  
        Add_News_to_Bookmarks_Dialog_Builder.setTitle(  R.string.Bookmarks_Dialog  );  
        // The position of each label in this array is the value of "which" in the click handler,
        // so the order must match the case numbers below exactly. Index 0 is the English list and
        // index 12 is Cancel. To add or move a region, change this array and the switch together.
        // Otherwise a tap adds another region's sites, or none at all.
        CharSequence[ ]  Region_Names  =  new CharSequence[ ] {
            getString(  R.string.Bookmarks_ENG  ),        getString(  R.string.Bookmarks_HK  ),        getString(  R.string.Bookmarks_China  ), 
            getString(  R.string.Bookmarks_Taiwan  ),     getString(  R.string.Bookmarks_US  ), 	   getString(  R.string.Bookmarks_UK  ),
            getString(  R.string.Bookmarks_Canada  ),     getString(  R.string.Bookmarks_Australia  ), getString(  R.string.Bookmarks_New_Zealand  ),
            getString(  R.string.Bookmarks_JAPAN  ),      getString(  R.string.Bookmarks_South_Korea  ),getString(  R.string.Bookmarks_India  ),
            getString(  R.string.cancel  ) };  

        // Each tap adds one fixed batch of sites. Nothing here checks what is already bookmarked,
        // so choosing the same region twice calls addTo_News_Bookmarks again for every site in it.
        // The same URL also appears under several regions, so batches can overlap.
        Add_News_to_Bookmarks_Dialog_Builder.setItems(  Region_Names,  ( dialog, which )  ->  {  
        // Every case is numbered to match a label index in Region_Names. Keep the case numbers and
        // the labels in step when editing either one.
        switch (  which  ) { 
        // The English batch is the longest. It holds learning sites, then world news, then
        // tabloids, magazines, lifestyle titles and comics, all added in this one tap. The calls
        // run in the order written, so this is the order the bookmarks are passed on.
        case  0:   // ENGLISH
            addTo_News_Bookmarks(     "https://www.duolingo.com", 				"Duolingo"    );
            addTo_News_Bookmarks(     "https://www.bbc.co.uk/learningenglish/",	"BBC Learning English"    );
            addTo_News_Bookmarks(     "https://learnenglish.britishcouncil.org", 	"British Council - LearnEnglish"    );
            addTo_News_Bookmarks(     "https://www.eslcafe.com", 					"Dave's ESL Cafe"    );
            addTo_News_Bookmarks(     "https://www.manythings.org", 				"Many Things"    );
            addTo_News_Bookmarks(     "https://www.englishclub.com", 				"EnglishClub"    );
            addTo_News_Bookmarks(     "https://www.ego4u.com", 						"English Grammar Online"    );
            addTo_News_Bookmarks(     "https://www.phrasalverbdemon.com", 			"Phrasal Verb Demon"    );
            addTo_News_Bookmarks(     "https://www.englishcentral.com/browse/videos", "EnglishCentral"    );
            addTo_News_Bookmarks(     "https://www.newsinlevels.com",  				"News in Levels"    );
            // URLs are passed exactly as written, with their http or https scheme. No scheme is
            // added or upgraded here.
            addTo_News_Bookmarks(     "http://www.magickeys.com/books/", 			"Children’s Storybooks"    );
            addTo_News_Bookmarks(     "https://www.storyjumper.com/book/search", 	"Story Jumper"    );
            addTo_News_Bookmarks(     "https://freekidsbooks.org", 					"Free Kids Books"    );
            addTo_News_Bookmarks(     "https://www.free-ebooks.net", 				"Free-Ebooks.net (5 eBooks every month)"    );

            // World news sites follow the English learning resources within the same batch.
            addTo_News_Bookmarks(     "http://abcnews.go.com",  					"ABC News"    );
            addTo_News_Bookmarks(     "http://www.asiaone.com", 					"Asia One"    );
            addTo_News_Bookmarks(     "http://www.bbc.com", 						"BBC News"    );
            addTo_News_Bookmarks(     "http://www.channelnewsasia.com", 			"Channel NewsAsia"    );
            addTo_News_Bookmarks(     "http://edition.cnn.com/world", 				"CNN News"    );
            addTo_News_Bookmarks(     "https://www.theguardian.com", 				"The Guardian"    );
            addTo_News_Bookmarks(     "http://www.thejakartapost.com", 				"The Jakarta Post"    );
            addTo_News_Bookmarks(     "http://www.reuters.com", 					"The Reuters"    );
            addTo_News_Bookmarks(     "http://www.thestar.com.my", 					"The Star Online"    );
            addTo_News_Bookmarks(     "http://www.straitstimes.com",  				"The Straits Times"    );

            addTo_News_Bookmarks(     "https://www.thesun.co.uk",  					"The Sun"    );
            addTo_News_Bookmarks(     "http://news.sky.com/world", 					"Sky News"    );
            addTo_News_Bookmarks(     "https://www.yahoo.com/news",  				"Yahoo! News"    );

            // Magazines, then lifestyle titles, then comic strips follow the news sites.
            addTo_News_Bookmarks(     "https://www.fastcompany.com", 				"Fast Company"    );
            addTo_News_Bookmarks(     "http://www.rd.com/magazine/",  				"Reader’s Digest"    );
            addTo_News_Bookmarks(     "http://time.com",  							"TIME"    );
            addTo_News_Bookmarks(     "http://www.timeforkids.com", 				"TIME for Kids"    );
            addTo_News_Bookmarks(     "http://people.com", 							"People"    );


            addTo_News_Bookmarks(     "http://www.vogue.com/magazine/",  			"Vogue"    );
            addTo_News_Bookmarks(     "http://www.sunset.com", 					"Sunset"    );
            addTo_News_Bookmarks(     "http://www.dphotographer.co.uk",  			"Digital Photographer"    );

            addTo_News_Bookmarks(     "https://www.gocomics.com/garfield/",  		"Garfield"    );
            addTo_News_Bookmarks(     "http://www.peanuts.com", 					"Snoopy"    );
            addTo_News_Bookmarks(     "http://doonesbury.washingtonpost.com",       "Doonesbury"    );
            addTo_News_Bookmarks(     "http://dilbert.com",  						"Dilbert"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/lio",  				"Lio"    );
            addTo_News_Bookmarks(     "http://zitscomics.com",  					"Zits"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/tomthedancingbug", 	"Tom the Dancing Bug"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/pearlsbeforeswine",  "Pearls Before Swine"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/nonsequitur",  		"Non Sequitur"    );
            addTo_News_Bookmarks(     "http://www.grimmy.com",  					"Gimme"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/getfuzzy", 			"Get Fuzzy"    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/dicktracy/",  		"Dick Tracy"    );
            addTo_News_Bookmarks(     "http://shermanslagoon.com",  				"Sherman’s Lagoon"    );
            addTo_News_Bookmarks(     "http://johnhartstudios.com/bc/",  			"B.C."    );
            addTo_News_Bookmarks(     "http://www.gocomics.com/culdesac/",  		"Cul de Sac"    );
            addTo_News_Bookmarks(     "http://hagarthehorrible.com",  				"Hägar the Horrible"    );
            addTo_News_Bookmarks(     "http://beetlebailey.com",  					"Beetle Bailey"    );

            addTo_News_Bookmarks(     "https://www.comicsenglish.com", 				"Comics English"    );

            // The toast comes once per batch, after the last add call, not once per site. It is
            // shown no matter what each addTo_News_Bookmarks call did.
            Toast( getString( R.string.Bookmarks_Added )  );
            break;
        case  1:   // HONG KONG 
            addTo_News_Bookmarks(     "https://www.google.com.hk",  				"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com",  					"Google 新聞"    );
            addTo_News_Bookmarks(     "https://hk.on.cc/hk",  						"ON.CC"    ); 
            addTo_News_Bookmarks(     "https://www.hk01.com",  						"HK01"    );
            addTo_News_Bookmarks(     "https://news.mingpao.com",  					"明報新聞網"    ); 
            addTo_News_Bookmarks(     "https://news.now.com",  						"Now 新聞"    );
            addTo_News_Bookmarks(     "https://m.orangenews.hk",  					"橙新聞"    );
            addTo_News_Bookmarks(     "https://skypost.ulifestyle.com.hk",  		"晴報"    );
            addTo_News_Bookmarks(     "https://www.am730.com.hk",  					"AM730"    );
            addTo_News_Bookmarks(     "https://www2.hkej.com",  					"信報"    );
            addTo_News_Bookmarks(     "http://www.aastocks.com/tc/",  				"AAStocks.com"    );
            addTo_News_Bookmarks(     "https://www.goal.com/zh-hk",  				"Goal"    );              //足球

            // English-language Hong Kong and regional sources follow the Chinese-language ones in
            // this batch.
            addTo_News_Bookmarks(     "https://www.thestandard.com.hk",  			"英文虎報"    );
            addTo_News_Bookmarks(     "https://www.scmp.com",  						"南華早報"    );
            addTo_News_Bookmarks(     "https://news.rthk.hk/rthk/en/", 				"RTHK 英文新聞"    );
            addTo_News_Bookmarks(     "https://hongkongfp.com/hong-kong-news/",  	"HKFP"    );
            addTo_News_Bookmarks(     "https://www.hongkongnews.net",  				"HK News.net"    );
            addTo_News_Bookmarks(     "https://www.thediplomat.hk",  				"The Diplomat"    );
            addTo_News_Bookmarks(     "https://asiatimes.com",  					"Asia Times"    );
            addTo_News_Bookmarks(     "https://www.timeout.com.hk/hong-kong/hk",  	"Time Out Hong Kong"    );
            addTo_News_Bookmarks(     "https://edition.cnn.com/world/asia/hong-kong",  			"CNN Hong Kong"    );
            addTo_News_Bookmarks(     "https://www.thomsonreuters.com.hk/en.html",  			"Reuters Hong Kong"    );
            addTo_News_Bookmarks(     "https://www.nytimes.com/topic/destination/hong-kong", 	"The New York Times Hong Kong"    );
            addTo_News_Bookmarks(     "https://www.channelnewsasia.com",  			"Channel News Asia (CNA)"    );
            addTo_News_Bookmarks(     "https://www.tatlerasia.com",  				"Hong Kong Tatler"    );

            // Each region case ends with the same toast and then a break, so one tap never runs
            // into the next region's batch.
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  2:   // China
            addTo_News_Bookmarks(     "https://m.chinanews.com",   					"中国新闻网"    ); 
            addTo_News_Bookmarks(     "https://news.cctv.com/china/", 				"央视网"    );
            addTo_News_Bookmarks(     "http://m.xinhuanet.com",  					"新华网"    );
            addTo_News_Bookmarks(     "http://paper.people.com.cn",  				"人民日报"    );
            addTo_News_Bookmarks(     "https://www.bbc.com/zhongwen/simp",  		"BBC 中文"    );
            addTo_News_Bookmarks(     "https://cn.chinadaily.com.cn", 				"中国日报"    );
            addTo_News_Bookmarks(     "https://news.sohu.com",  					"搜狐新闻"    );
            addTo_News_Bookmarks(     "http://news.southcn.com/china/", 			"南方网"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  3:   // Taiwan
            addTo_News_Bookmarks(     "https://www.google.com.tw/",  				"Google 台灣"    );  
            addTo_News_Bookmarks(     "https://news.google.com/",  					"Google 新聞"    );
            addTo_News_Bookmarks(     "https://www.ltn.com.tw", 					"自由時報電子報"    );
            addTo_News_Bookmarks(     "https://www.chinatimes.com/",  				"中時新聞網"    );
            addTo_News_Bookmarks(     "https://udn.com/", 							"聯合新聞網"    );
            // This URL has Chinese characters in its path that are not percent-encoded. It is
            // passed on unchanged, like every other entry.
            addTo_News_Bookmarks(     "https://www.hk01.com/channel/367/台灣新聞",  	"HK01 台灣新聞"    );
            addTo_News_Bookmarks(     "https://www.msn.com/zh-tw/news/national",  	"MSN 新聞"    );
            addTo_News_Bookmarks(     "https://www.tvbs.com.tw",  					"TVBS"    );
            addTo_News_Bookmarks(     "https://news.tvbs.com.tw",  					"TVBS News"    );
            addTo_News_Bookmarks(     "https://www.taiwannews.com.tw/en/index",  	"Taiwan News"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  4:   // US
            // The US batch starts with the general search page and the news aggregator, then adds
            // the national outlets.
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com/",  		"Google News"    );

            addTo_News_Bookmarks(     "https://www.usnews.com",  		"US News"    );
            addTo_News_Bookmarks(     "https://edition.cnn.com/us",  	"CNN"    );
            addTo_News_Bookmarks(     "https://www.nbcnews.com",  		"NBC News"    );
            addTo_News_Bookmarks(     "https://www.nytimes.com",  		"New York Times"    );
            addTo_News_Bookmarks(     "https://www.usatoday.com/",  	"USA Today"    );
            addTo_News_Bookmarks(     "https://apnews.com",  			"AP News"    );
            addTo_News_Bookmarks(     "https://www.huffpost.com",  	"HuffPost News"    );
            addTo_News_Bookmarks(     "https://www.bbc.com/news/world/us_and_canada",  	"BBC US & Canada"    );

            addTo_News_Bookmarks(     "https://abcnews.go.com/US/",  									"ABC News"    );
            addTo_News_Bookmarks(     "https://www.npr.org/sections/news/",  							"NPR"    );
            addTo_News_Bookmarks(     "https://www.foxnews.com/us",  									"Fox News"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  5:   //  UK
            // The UK, Canada, Australia and New Zealand batches each start with the same two
            // Google entries. Picking several of these regions adds those two more than once.
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.bbc.com/",  			"BBC.com"    ); 
            addTo_News_Bookmarks(     "https://www.thesun.co.uk",		"The Sun"    );  
            addTo_News_Bookmarks(     "https://news.sky.com/uk",  		"Sky News"    );  
            addTo_News_Bookmarks(     "https://www.theguardian.com",  	"The Guardian"    );  
            addTo_News_Bookmarks(     "https://www.telegraph.co.uk",  	"The Telegraph"    ); 
            addTo_News_Bookmarks(     "https://www.dailymail.co.uk",  	"Daily Mail Online"    ); 

            addTo_News_Bookmarks(     "https://www.mirror.co.uk",  		"Mirror"    );  
            addTo_News_Bookmarks(     "https://www.independent.co.uk",  "The Independent"    ); 
            addTo_News_Bookmarks(     "https://inews.co.uk",  			"i newspaper"    );  
            addTo_News_Bookmarks(     "https://www.thetimes.co.uk",  	"The Times"    ); 
            addTo_News_Bookmarks(     "https://www.cambridge-news.co.uk",  	"CambridgeshireLive"    ); 

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  6:   // Canada
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.cbc.ca/news/canada",  	"CBC"    );  
            addTo_News_Bookmarks(     "https://globalnews.ca/canada/",  	"Global News"    );  
            addTo_News_Bookmarks(     "https://www.ctvnews.ca/canada",  	"CTV"    );  
            addTo_News_Bookmarks(     "https://www.msn.com/en-ca/news/canada",  "MSN"    );  
            addTo_News_Bookmarks(     "https://www.thestar.com/news/canada.html",  	"The Star"    );  

            Toast(   getString( R.string.Bookmarks_Added )  );
            break;
        case  7:    // Australia
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.news.com.au",  	"News.com.au"    );
            addTo_News_Bookmarks(     "https://www.abc.net.au/news/australia/", 	"ABC News"    );
            addTo_News_Bookmarks(     "https://www.bbc.com/news/world/australia", 	"BBC News"    );
            addTo_News_Bookmarks(     "https://www.9news.com.au", 	"9News"    );
            addTo_News_Bookmarks(     "https://www.theaustralian.com.au", 	"The Australian"    );
            addTo_News_Bookmarks(     "https://www.smh.com.au", 	"SMH"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  8:    // New Zealand
            addTo_News_Bookmarks(     "https://www.google.com",			"Google"    );  
            addTo_News_Bookmarks(     "https://news.google.com.uk",  	"Google News"    );

            addTo_News_Bookmarks(     "https://www.nzherald.co.nz/nz/", 			"nzherald.co.nz"    );
            addTo_News_Bookmarks(     "https://www.stuff.co.nz", 			"Stuff"    );
            addTo_News_Bookmarks(     "https://www.rnz.co.nz/news/national", 		"RNZ"    );
            addTo_News_Bookmarks(     "https://www.newshub.co.nz/home/new-zealand.html", 			"Newshub"    );
            addTo_News_Bookmarks(     "https://www.newsroom.co.nz", 				"Newsroom"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  9:    // JAPAN
            // English-language Japanese sources come first. The Japanese-language sites follow
            // after the blank line.
            addTo_News_Bookmarks(     "https://english.kyodonews.net", 		"Kyoto News+"    );
            addTo_News_Bookmarks(     "https://www.asahi.com/ajw/",  		"Asahi Shimbun AJW"    );
            addTo_News_Bookmarks(     "https://japantoday.com", 		"JAPAN TODAY"    );
            addTo_News_Bookmarks(     "https://japannews.yomiuri.co.jp",  "The Japan News"    );
            addTo_News_Bookmarks(     "https://www.asahi.com/ajw/", 	"The Asahi Shimbun"    );
            addTo_News_Bookmarks(     "https://www3.nhk.or.jp/nhkworld/", 		"NHK WORLD-JAPAN"    );
            addTo_News_Bookmarks(     "https://japaninsides.com", 		"JAPAN INSIDE"    );
            addTo_News_Bookmarks(     "https://www.timeout.com/tokyo", 	"Time Out Tokyo"    );
            addTo_News_Bookmarks(     "https://www.japantimes.co.jp",  "The Japan Times"    );
            addTo_News_Bookmarks(     "https://asia.nikkei.com",  "Nikkei Asia"    );
            addTo_News_Bookmarks(     "https://japan-forward.com",  "Japan Forward"    );
            addTo_News_Bookmarks(     "https://soranews24.com",  "SoraNews24"    );
            addTo_News_Bookmarks(     "https://thediplomat.com/countries/japan/",  "The Diplomat"    );          
            addTo_News_Bookmarks(     "https://www.tokyoreporter.com",  "The Tokyo Reporte"    );          

            // Japanese-language outlets carry their romanised name in brackets, so the titles can
            // be read without the script.
            addTo_News_Bookmarks(     "https://www3.nhk.or.jp/news/", 		"NHK News"    );
            addTo_News_Bookmarks(     "https://www.yomiuri.co.jp",  		"Yomiuri Shimbun"    );
            addTo_News_Bookmarks(     "https://mainichi.jp",  				"毎日新聞 (Mainichi Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.sankei.com",  			"産経新聞 (Sankei Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.tokyo-np.co.jp",  		"東京新聞 (Tokyo Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.chunichi.co.jp", 		"中日新聞 (Chunichi Shimbun)"    );
            addTo_News_Bookmarks(     "https://www.nikkei.com",  			"日経新聞 (Nikkei Shimbun)"    );
            addTo_News_Bookmarks(     "https://bunshun.jp/list/magazine/shukan-bunshun",   "週刊文春 (Shuukan Bunshun)"    );
            addTo_News_Bookmarks(     "https://www.oricon.co.jp",   		"オリコン (Oricon)"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;
        case  10:    // South Korea
            // English-language Korean sources come first. The Korean-language sites follow after
            // the blank lines.
            addTo_News_Bookmarks(     "https://www.koreaherald.com", 		"The Korea Herald"    );
            addTo_News_Bookmarks(     "https://www.chosun.com/english/", 		"The Chosun Daily"    );
            addTo_News_Bookmarks(     "https://en.yna.co.kr", 		"Yonhap News Agency"    );
            addTo_News_Bookmarks(     "https://www.koreatimes.co.kr/",  	"The Korea Times"    );
            addTo_News_Bookmarks(     "https://www.arirang.com/", 			"Arirang News"    );
            addTo_News_Bookmarks(     "https://www.businesskorea.co.kr/", 	"Business Korea"    );
            addTo_News_Bookmarks(     "https://koreajoongangdaily.joins.com/", 	"Korea JoongAng Daily"    );
            addTo_News_Bookmarks(     "http://world.kbs.co.kr/", "KBS World"    );
            addTo_News_Bookmarks(     "http://koreabizwire.com", "Korea Bizwire"    );
            addTo_News_Bookmarks(     "https://www.theseoultimes.com", "The Seoul Times"    );
            addTo_News_Bookmarks(     "http://english.kbs.co.kr/", "Korean Broadcasting System"    );
            addTo_News_Bookmarks(     "https://english.hani.co.kr/", "The Hankyoreh"    );


            // Korean-language outlets carry a romanised name in brackets, the same way as the
            // Japanese entries.
            addTo_News_Bookmarks(     "https://www.hani.co.kr/", 	"한겨레 (Hankyoreh)"    );
            addTo_News_Bookmarks(     "https://www.chosun.com/",  	"조선일보 (Chosun Ilbo)"    );
            addTo_News_Bookmarks(     "https://www.yna.co.kr/", 		"연합뉴스 (Yonhap News)"    );
            addTo_News_Bookmarks(     "https://www.joongang.co.kr/", 	"중앙일보 (JoongAng Ilbo)"    );
            addTo_News_Bookmarks(     "https://www.khan.co.kr/",    	"경향신문 (KyungHyang)"    );
            Toast(  getString( R.string.Bookmarks_Added )  );
            break;

        case 11:  // INDIA           
            // English-language Indian outlets come first. Sites in regional languages close the
            // list, with the language named in brackets.
            addTo_News_Bookmarks(     "https://www.thehindu.com", 					"The Hindu"    );
            addTo_News_Bookmarks(     "https://www.thehindu.com/premium/",  		"The Hindu Premium"    );
            addTo_News_Bookmarks(     "https://indianexpress.com",                  "The Indian Express"    );
            addTo_News_Bookmarks(     "https://thewire.in",  						"The Wire"    );
            addTo_News_Bookmarks(     "https://www.ndtv.com",                       "NDTV"    );
            addTo_News_Bookmarks(     "https://www.hindustantimes.com", 			"Hindustan Times"    );
            addTo_News_Bookmarks(     "https://scroll.in",  						"Scroll.in"    );
            addTo_News_Bookmarks(     "https://economictimes.indiatimes.com", 		"Economic Times"    );
            addTo_News_Bookmarks(     "https://www.business-standard.com",  		"Business Standard"    );
            addTo_News_Bookmarks(     "https://www.indiatoday.in",                  "India Today"    );
            addTo_News_Bookmarks(     "https://www.dnaindia.com",  					"DNA (Daily News and Analysis)"    );
            addTo_News_Bookmarks(     "https://www.thequint.com",  					"The Quint"    );
            addTo_News_Bookmarks(     "https://www.livemint.com",                   "Livemint"    );
            addTo_News_Bookmarks(     "https://www.news18.com",                     "News18"    );
            addTo_News_Bookmarks(     "https://www.firstpost.com",                  "Firstpost"    );
            addTo_News_Bookmarks(     "https://theprint.in",                        "The Print"    );
            addTo_News_Bookmarks(     "https://www.tribuneindia.com",               "The Tribune"    );
            addTo_News_Bookmarks(     "https://www.deccanherald.com",               "Deccan Herald"    );
            addTo_News_Bookmarks(     "https://www.jagranjosh.com", 				"Jagran Josh"    );
            // From here on, each title names the language of the site in brackets.
            addTo_News_Bookmarks(     "https://www.bhaskar.com",                   "Dainik Bhaskar (Hindi)"    );
            addTo_News_Bookmarks(     "https://www.amarujala.com",                  "Amar Ujala (Hindi)"    );
            addTo_News_Bookmarks(     "https://www.mathrubhumi.com",                "Mathrubhumi (Malayalam)"    );
            addTo_News_Bookmarks(     "https://www.thehindu.com/tamil/",  			"The Hindu Tamil (Tamil)"    );
            addTo_News_Bookmarks(     "https://www.eenadu.net", 					"Eenadu (Telugu)"    );
            addTo_News_Bookmarks(     "https://www.esakal.com",                     "Sakal (Marathi)"    );

            Toast(  getString( R.string.Bookmarks_Added )  );
            break;

        // Cancel (index 12) and any index without its own case add nothing and show no toast. The
        // dialog still closes, because an AlertDialog built with setItems dismisses itself when
        // any item is tapped. If Cancel stops being the last label, this case number must move
        // with it.
        case  12:   // cancel
        default:
        }

        }  );
        // show() returns at once, before the user picks anything. The bookmarks are added later,
        // on the main thread, when an item is tapped. Callers cannot rely on them existing when
        // this method returns.
        Add_News_to_Bookmarks_Dialog_Builder.create().show();
    }

}
